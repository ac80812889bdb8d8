// Stand-in for xUtils 2.x (com.lidroid.xutils): an int/long key that is not auto-increment.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NoAutoIncrement {
}
