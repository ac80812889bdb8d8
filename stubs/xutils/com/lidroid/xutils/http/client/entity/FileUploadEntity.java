// Stand-in for xUtils 2.x (com.lidroid.xutils): a file sent as the request body.
package com.lidroid.xutils.http.client.entity;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;

import java.io.File;

public class FileUploadEntity extends FileEntity {
    /**
     * No upload progress reaches onLoading here, unlike xUtils.
     */
    public FileUploadEntity(File file, String contentType) {
        super(file, ContentType.create(contentType));
    }
}
