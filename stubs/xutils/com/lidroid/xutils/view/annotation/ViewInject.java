// Stand-in for xUtils 2.x (com.lidroid.xutils): the view id that ViewUtils.inject sets on a field.
package com.lidroid.xutils.view.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int value();
}
