// Stand-in for xUtils 2.x (com.lidroid.xutils): sets each @ViewInject field from the view.
package com.lidroid.xutils;

import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils {
    public static void inject(Object handler, View view) {
        for (Class<?> k = handler.getClass(); k != Object.class; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields()) {
                ViewInject v = f.getAnnotation(ViewInject.class);
                if (v == null) continue;
                f.setAccessible(true);
                try {
                    f.set(handler, view.findViewById(v.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
    }
}
