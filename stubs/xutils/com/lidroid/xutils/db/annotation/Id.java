// Stand-in for xUtils 2.x (com.lidroid.xutils): marks the key field of an entity.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
}
