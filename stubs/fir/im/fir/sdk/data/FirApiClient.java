// Stand-in for the fir.im crash-report SDK (im.fir.sdk.data.FirApiClient)：服务不在此重建，
// 什么也不发送，上报一律以 503（服务不可用）告知回调，日志文件留待以后
package im.fir.sdk.data;

import android.content.Context;

import im.fir.sdk.callback.FIRResultCallback;

import org.apache.http.HttpEntity;

import java.net.HttpURLConnection;

public class FirApiClient {

    public static void init() {
    }

    public static void sendCrash(Context context, HttpEntity entity, FIRResultCallback callback) {
        callback.start();
        callback.onFailure("fir.im 服务未接入", HttpURLConnection.HTTP_UNAVAILABLE);
        callback.finish();
    }
}
