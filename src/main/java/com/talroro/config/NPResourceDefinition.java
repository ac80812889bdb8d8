/*
 * Builds server URLs and local cache paths from NPServiceConfig's scheme and CMS host, the session
 * token and the external storage directory.
 */
package com.talroro.config;

import android.os.Environment;

import com.talroro.session.NPSessionStore;

/**
 * Description 资源类型定义类，主要定义各类资源的访问URL
 */
public class NPResourceDefinition {

    private static String DOWNLOAD_RESOURCE_URL;

    public static String getResourceUrl(String resourceId){

        if(DOWNLOAD_RESOURCE_URL == null){
            DOWNLOAD_RESOURCE_URL=NPServiceConfig.getHttpHead()+
                    NPServiceConfig.getCmsHost()+"/FileManage/DownLoad?resourceID=";
        }
        return DOWNLOAD_RESOURCE_URL+resourceId;
    }

    /**
     * 返回课件上传地址
     * @return
     */
    public static String getUploadUrl() {

        // Rebuilt on every call, unlike the download URL, so it picks up the current host and
        // token.
        String url = NPServiceConfig.getHttpHead()+
                NPServiceConfig.getCmsHost()+
                "/FileManagement/UpLoadFile_Server?ssotoken="+ NPSessionStore.sharedSession().getToken();

        return url;
    }

    public static String getLocalImageFilePath() {

        String url = Environment.getExternalStorageDirectory().getPath()+"/talroro/Cache/image/";
        return url;
    }

    public static String getLocalFilePath() {

        String url = Environment.getExternalStorageDirectory().getPath()+"/talroro/Cache/";
        return url;
    }
}
