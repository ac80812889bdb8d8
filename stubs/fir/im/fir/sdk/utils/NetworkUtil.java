// Stand-in for the fir.im crash-report SDK (im.fir.sdk.utils.NetworkUtil)：网络状态与设备信息
package im.fir.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static JSONObject getDeviceInfo(Context context) throws JSONException {
        return new JSONObject().put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL)
                .put("os_version", Build.VERSION.RELEASE).put("sdk_int", Build.VERSION.SDK_INT);
    }
}
