/*
 * Progress bar that draws caller-supplied text centred over itself. setProgressAndText stores the
 * text and size, moves the progress and requests a redraw, and onDraw paints the text after the
 * bar so it lies on top.
 */
package com.talroro.control.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 *
 * Description  带文字的进度条
 */
public class NPProgressBar extends ProgressBar {
    private String mText = "";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();

    public NPProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
    }

    /**
     * 设置进度及进度条上显示的文字
     *
     * @param text     文字
     * @param progress 进度
     * @param textSize 文字大小(sp)
     */
    public synchronized void setProgressAndText(String text, int progress, int textSize) {
        // Null becomes the empty string, so onDraw can always measure and draw mText.
        mText = text == null ? "" : text;
        // The size is in sp and is converted to pixels: 14 at a scaledDensity of 2 gives a 28px
        // paint size.
        mPaint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        setProgress(progress);
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.getTextBounds(mText, 0, mText.length(), mBounds);
        // Centring uses integer maths: on a 200x40 bar with 60x20 text bounds, x is 70 and the
        // baseline y is 30.
        canvas.drawText(mText, (getWidth() - mBounds.width()) / 2, (getHeight() + mBounds.height()) / 2, mPaint);
    }
}
