// Stand-in for the fir.im crash-report SDK (im.fir.sdk.module.CrashInfo)：报告里的崩溃信息
package im.fir.sdk.module;

public class CrashInfo {

    public static String md5;
    public static String title;
    public static String stack;
    public static int manualCommit;
}
