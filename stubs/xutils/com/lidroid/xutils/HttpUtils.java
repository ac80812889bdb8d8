// Stand-in for xUtils 2.x (com.lidroid.xutils): HTTP through HttpURLConnection on a worker thread;
// the callbacks run on the main thread. The response body is handed over as a String, or written to
// the target file by download().
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Returns void here, whereas xUtils 2.x send returns an HttpHandler for cancelling the
     * request.
     */
    public <T> void send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        request(method, url, params, callBack, null);
    }

    /** 下载到 target（不续传、不改名），结果为该文件 */
    public void download(String url, String target, boolean autoResume, boolean autoRename, RequestCallBack<File> callBack) {
        request(HttpMethod.GET, url, null, callBack, new File(target));
    }

    private <T> void request(final HttpMethod method, final String url, final RequestParams params, final RequestCallBack<T> callBack, final File target) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod(method.name());
                    HttpEntity entity = params == null ? null : params.getEntity();
                    if (params != null)
                        for (String[] h : params.getHeaders()) conn.setRequestProperty(h[0], h[1]);
                    if (entity != null) {
                        conn.setDoOutput(true);
                        if (entity.getContentType() != null)
                            conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
                        long total = entity.getContentLength();
                        if (total >= 0) conn.setFixedLengthStreamingMode(total);
                        try (InputStream in = entity.getContent(); OutputStream out = conn.getOutputStream()) {
                            copy(in, out, total, true, callBack);
                        }
                    }
                    final int code = conn.getResponseCode();
                    final String msg = conn.getResponseMessage();
                    if (code >= 300) {
                        post(callBack, new HttpException(code, msg), msg);
                        return;
                    }
                    OutputStream body = target == null ? new ByteArrayOutputStream() : new FileOutputStream(target);
                    try (InputStream in = conn.getInputStream(); OutputStream out = body) {
                        copy(in, out, conn.getContentLengthLong(), false, callBack);
                    }
                    final ResponseInfo<T> info = new ResponseInfo<>((T) (target == null ? ((ByteArrayOutputStream) body).toString("UTF-8") : target));
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } catch (IOException e) {
                    post(callBack, new HttpException(e), e.getMessage());
                }
            }
        }).start();
    }

    private static void post(final RequestCallBack<?> callBack, final HttpException error, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, msg);
            }
        });
    }

    private static void copy(InputStream in, OutputStream out, final long total, final boolean uploading, final RequestCallBack<?> callBack) throws IOException {
        byte[] buf = new byte[8192];
        long current = 0;
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            current += n;
            // Posts onLoading for every chunk read, where xUtils throttles it by the callback's
            // rate.
            if (total <= 0) continue;
            final long cur = current;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onLoading(total, cur, uploading);
                }
            });
        }
    }
}
