// Stand-in for multidex (android.support.multidex.MultiDex)：JVM 上所有类同在一个 classpath，无需分包加载
package android.support.multidex;

import android.content.Context;

public final class MultiDex {

    public static void install(Context context) {
    }
}
