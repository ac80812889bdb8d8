// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent)：统计服务不在此重建，调用不做任何事
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    /**
     * Does nothing here, unlike Umeng, which starts session statistics.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
