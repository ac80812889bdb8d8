/*
 * Works without a layout. onCreate decodes the source image scaled down so its longer side is
 * about MAX_SIZE at most, crops the centred square when the square flag is set, writes a PNG to
 * the EXTRA_OUTPUT path and finishes. Success returns RESULT_OK with the output uri. Any exception
 * returns Crop.RESULT_ERROR with the exception attached.
 */
package com.talroro.control.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * Description  裁剪图片：取图片中间部分（正方形），保存到输出位置
 */
public class CropImageActivity extends Activity {
    private static final int MAX_SIZE = 1024; //裁剪结果的最大边长

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            decode(intent.getData(), options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Example: for a 3000x2000 image the check runs 3000/1, then 1500/2 (still over), then
            // 750/4, so inSampleSize ends at 4.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(intent.getData(), options);
            if (bitmap == null) throw new IllegalArgumentException("无法读取图片");
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            if (intent.getBooleanExtra(Crop.EXTRA_SQUARE, false)) {
                int size = Math.min(width, height);
                // Example: 800x600 gives size 600 and offsets (100, 0), which keeps the middle of
                // the wider side.
                bitmap = Bitmap.createBitmap(bitmap, (width - size) / 2, (height - size) / 2, size, size);
            }
            OutputStream out = new FileOutputStream(output.getPath()); //输出位置为本地文件
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            setResult(Crop.RESULT_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, e));
        }
        finish();
    }

    /**
     * Each decode opens a new stream because the bounds pass has already read the first one.
     */
    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws Exception {
        InputStream in = getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
