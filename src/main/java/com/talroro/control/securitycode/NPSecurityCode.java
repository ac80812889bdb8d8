/*
 * Makes a four-character picture captcha and checks typed input against it, reached through the
 * shared instance from getInstance. getBitmap picks the random code, stores it in mCode and draws
 * it, so it must run before checkCode can succeed. Each call replaces the code, so only the most
 * recent image validates.
 */
package com.talroro.control.securitycode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 *
 * Description  图片验证码
 */
public class NPSecurityCode {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 140, HEIGHT = 50, CODE_LENGTH = 4;
    private static NPSecurityCode mInstance;
    private final Random mRandom = new Random();
    private String mCode;

    public static NPSecurityCode getInstance() {
        if (mInstance == null) mInstance = new NPSecurityCode();
        return mInstance;
    }

    /**
     * 生成新的验证码并画成图片
     */
    public Bitmap getBitmap() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(CHARS[mRandom.nextInt(CHARS.length)]);
        }
        mCode = code.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xdf, 0xdf, 0xdf));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(36);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(mRandom.nextBoolean());
            // Glyphs start at x 12, 44, 76 and 108 across the 140px image, each on a random
            // baseline from 32 to 43.
            canvas.drawText(mCode.substring(i, i + 1), 12 + i * 32, 32 + mRandom.nextInt(12), paint);
        }
        //干扰线
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * 校验验证码，不区分大小写
     */
    public boolean checkCode(String code) {
        // Returns false until a code exists; the match ignores case, so "aB3k" matches "AB3K".
        return mCode != null && mCode.equalsIgnoreCase(code);
    }

    private int randomColor() {
        // Each channel stays between 0 and 159, below the 0xdf grey background, so text and lines
        // are darker than it.
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }
}
