// Stand-in for the fir.im crash-report SDK (im.fir.sdk.utils.CountFileResender)：服务已收下（或不会再收）的日志，从 count 目录删去
package im.fir.sdk.utils;

import android.content.Context;

import java.io.File;

final class CountFileResender implements Runnable {

    private final File file;

    CountFileResender(Context context, String fileName) {
        file = new File(context.getFilesDir() + "/count", fileName);
    }

    @Override
    public void run() {
        file.delete();
    }
}
