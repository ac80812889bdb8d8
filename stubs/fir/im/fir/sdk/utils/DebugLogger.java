// Stand-in for the fir.im crash-report SDK (im.fir.sdk.utils.DebugLogger)：写到 logcat
package im.fir.sdk.utils;

import android.util.Log;

public class DebugLogger {

    private static final String TAG = "FIR";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
