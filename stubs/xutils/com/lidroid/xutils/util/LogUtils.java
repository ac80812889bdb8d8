// Stand-in for xUtils 2.x (com.lidroid.xutils): logging tagged with the caller; closeLog() silences it.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {
    private static boolean allow = true;

    public static void closeLog() {
        allow = false;
    }

    public static void e(String msg) {
        if (allow) Log.e(tag(), msg);
    }

    public static void i(String msg) {
        if (allow) Log.i(tag(), msg);
    }

    /**
     * Omits the caller's line number, which xUtils adds to the tag.
     */
    private static String tag() {
        StackTraceElement s = new Throwable().getStackTrace()[2];
        String c = s.getClassName();
        return c.substring(c.lastIndexOf('.') + 1) + "." + s.getMethodName();
    }
}
