// Stand-in for the fir.im crash-report SDK (im.fir.sdk.utils.CountUploadTask)：逐个上报 count 目录下的统计日志
package im.fir.sdk.utils;

import android.content.Context;

import im.fir.sdk.data.FirApiClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.StringEntity;

final class CountUploadTask implements Runnable {

    final Context context;

    CountUploadTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        HashMap<String, String> logs = CrashUtil.readCountLogs(context);
        FirApiClient.init();
        for (Map.Entry<String, String> log : logs.entrySet()) {
            FirApiClient.sendCrash(context, new StringEntity(log.getValue(), "utf-8"),
                    new CountSendCallback(this, log.getKey()));
        }
    }
}
