// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat.StatService)：统计服务不在此重建，调用不做任何事
package com.baidu.mobstat;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Empty methods; Baidu's SDK records these as usage statistics.
 */
public final class StatService {

    public static void onResume(Fragment fragment) {
    }

    public static void onPause(Fragment fragment) {
    }

    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
