/*
 * Reads the active network from ConnectivityManager to tell whether any connection, Wi-Fi or
 * mobile data is available. It records the result as an NPDomain.NPNetworkStatus in
 * NPBaseSessionStore. checkNetworkInfo builds on setNetworkStatus and, when nothing is reachable,
 * opens the system wireless settings instead.
 */
package com.talroro.utilitys;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.talroro.domain.NPBaseSessionStore;
import com.talroro.domain.NPDomain;

public class NPNetStatus {

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated like having no network, so isNetworkConnected gives false
        // and getConnectedType gives -1.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    // 网络是否可用
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    // WIFI是否可用
    public static boolean isWifiConnected(Context context) {
        return isNetworkConnected(context) && getConnectedType(context) == ConnectivityManager.TYPE_WIFI;
    }

    // 移动网络是否可用
    public static boolean isMobileConnected(Context context) {
        return isNetworkConnected(context) && getConnectedType(context) == ConnectivityManager.TYPE_MOBILE;
    }

    // 当前网络连接类型，无网络时返回-1
    public static int getConnectedType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null ? -1 : info.getType();
    }

    // 检测当前网络，记入会话状态(每次调用接口前都会检查)
    public static NPDomain.NPNetworkStatus setNetworkStatus(Context context) {
        NPDomain.NPNetworkStatus status = NPDomain.NPNetworkStatus.NotReachable;
        // Wi-Fi is tested first, and any other connected type, not only mobile, falls through to
        // ReachableViaWWAN. For example, an active Ethernet link gives ReachableViaWWAN.
        if (isWifiConnected(context)) {
            status = NPDomain.NPNetworkStatus.ReachableViaWiFi;
        } else if (isNetworkConnected(context)) {
            status = NPDomain.NPNetworkStatus.ReachableViaWWAN;
        }
        NPBaseSessionStore.setNETWORK_STATUS(status);
        return status;
    }

    // 检查网络，无网络时打开系统网络设置
    public static boolean checkNetworkInfo(Context context) {
        if (setNetworkStatus(context) != NPDomain.NPNetworkStatus.NotReachable) {
            return true;
        }
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application context.
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return false;
    }
}
