// Stand-in for xUtils 2.x (com.lidroid.xutils): table name of an entity.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    /**
     * Has no default here, so every entity must give it, unlike xUtils.
     */
    String name();
}
