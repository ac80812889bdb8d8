// Stand-in for xUtils 2.x (com.lidroid.xutils): HTTP through HttpURLConnection on a worker thread;
// the callbacks run on the main thread. The response body is handed over as a String.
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public <T> void send(final HttpMethod method, final String url, final RequestParams params, final RequestCallBack<T> callBack) {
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
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        copy(in, body, conn.getContentLengthLong(), false, callBack);
                    }
                    final ResponseInfo<T> info = new ResponseInfo<>((T) body.toString("UTF-8"));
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
