// Stand-in for the fir.im crash-report SDK (im.fir.sdk.FIR)：崩溃上报服务不在此重建，什么也不发送
package im.fir.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FIR {

    public static String GENERAL_KEY;
    private static final Map<String, String> CUSTOMIZE = new HashMap<>();

    public static void init(Context context) {
    }

    /** 附在崩溃报告里的自定义键值 */
    public static Map<String, String> getCustomizeValue() {
        return CUSTOMIZE;
    }
}
