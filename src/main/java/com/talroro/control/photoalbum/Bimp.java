/*
 * Holds the bitmaps picked in the photo album in one static list that any code can reach.
 */
package com.talroro.control.photoalbum;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 *
 * Description  相册中已选中的照片
 */
public class Bimp {
    public static ArrayList<Bitmap> tempSelectBitmap = new ArrayList<Bitmap>();
}
