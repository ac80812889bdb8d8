// Stand-in for the fir.im crash-report SDK (im.fir.sdk.utils.SignUtil)：签名 = md5(时间戳 + key)
package im.fir.sdk.utils;

public class SignUtil {

    public static String sign(String timestamp, String key) {
        return Md5Util.md5(timestamp + key);
    }
}
