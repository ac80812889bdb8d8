/*
 * Tells whether the installed app is debuggable by testing FLAG_DEBUGGABLE in its ApplicationInfo
 * flags.
 */
package com.talroro.utilitys;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class NPDebugOrRelease {

    // 判断当前应用是否是debug状态
    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
