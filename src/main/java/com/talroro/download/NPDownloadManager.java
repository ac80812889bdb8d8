/*
 * A lazily created singleton that forwards file downloads to one shared xUtils HttpUtils, which
 * writes to the target path and reports to the given callback.
 */
package com.talroro.download;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

/**
 * 文件下载管理
 */
public class NPDownloadManager {
    private static NPDownloadManager mInstance;
    private HttpUtils mHttpUtils = new HttpUtils();

    public static NPDownloadManager sharedInstance() {
        if (mInstance == null) mInstance = new NPDownloadManager();
        return mInstance;
    }

    /**
     * 下载文件到target，结果回调callback
     *
     * @param url        下载地址
     * @param fileName   文件名
     * @param target     保存路径
     * @param autoResume 是否断点续传
     * @param autoRename 是否按服务器返回的文件名重命名
     */
    public void addNewDownload(String url, String fileName, String target, boolean autoResume, boolean autoRename,
                               RequestCallBack<File> callback) throws DbException {
        // Returns once the request is handed to HttpUtils, and the outcome arrives later through
        // the callback.
        mHttpUtils.download(url, target, autoResume, autoRename, callback);
    }
}
