/*
 * Clips the image to a rounded rectangle before the normal ImageView drawing, using a corner
 * radius of 5 density-independent pixels.
 */
package com.talroro.control.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 *
 * Description  圆角ImageView（头像）
 */
public class NPRoundAngleImageView extends ImageView {
    private final Path mPath = new Path();
    private final float mRound; //圆角半径

    public NPRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: at density 2.0 the radius is 10 pixels.
        mRound = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRound, mRound, Path.Direction.CW);
        // Save and restore stop the clip from reaching later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
