/*
 * Builds a crop request as an Intent. of stores the source as the intent data and the destination
 * under EXTRA_OUTPUT, asSquare adds the square flag, and start launches CropImageActivity for a
 * result with REQUEST_CROP. getOutput and getError read the intent that CropImageActivity returns.
 * pickImage separately opens a content chooser for any image under REQUEST_PICK.
 */
package com.talroro.control.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 *
 * Description  选取图片并裁剪
 */
public class Crop {
    public static final int REQUEST_PICK = 9162;  //从相册选取图片
    public static final int REQUEST_CROP = 6709;  //裁剪
    /**
     * Result code that CropImageActivity sets on failure, with the exception stored under
     * EXTRA_ERROR.
     */
    public static final int RESULT_ERROR = 404;   //裁剪出错
    static final String EXTRA_SQUARE = "square";
    static final String EXTRA_ERROR = "error";

    private Intent mCropIntent = new Intent();

    private Crop(Uri source, Uri destination) {
        mCropIntent.setData(source);
        mCropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    }

    /**
     * @param source      要裁剪的图片
     * @param destination 裁剪结果保存位置
     */
    public static Crop of(Uri source, Uri destination) {
        return new Crop(source, destination);
    }

    /**
     * 裁剪为正方形
     */
    public Crop asSquare() {
        mCropIntent.putExtra(EXTRA_SQUARE, true);
        return this;
    }

    public void start(Activity activity) {
        mCropIntent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(mCropIntent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }
}
