/*
 * Tests whether a path exists, optionally creating it as a directory tree.
 */
package com.talroro.utilitys.file;

import java.io.File;

public class NPFileUtil {

    /**
     * 目录是否存在
     *
     * @param path   目录
     * @param create 不存在时是否创建
     */
    public static boolean fileIsExist(String path, boolean create) {
        File file = new File(path);
        if (!file.exists() && create) {
            return file.mkdirs();
        }
        // This is also true when the path is a regular file, not a directory.
        return file.exists();
    }
}
