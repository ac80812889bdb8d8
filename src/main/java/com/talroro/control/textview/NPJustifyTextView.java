/*
 * Draws the text line by line from the TextView layout. Each full line's characters are spread out
 * so the line fills the content width. The last line, lines that end in a newline and
 * one-character lines are drawn unstretched. Before a layout exists it falls back to normal
 * drawing.
 */
package com.talroro.control.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 *
 * Description  两端对齐的TextView
 */
public class NPJustifyTextView extends TextView {

    public NPJustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        String text = getText().toString();
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // The range from getLineEnd includes a trailing newline, and the endsWith check below
            // relies on that.
            String line = text.substring(layout.getLineStart(i), layout.getLineEnd(i));
            float x = getCompoundPaddingLeft();
            float y = getTotalPaddingTop() + layout.getLineBaseline(i);
            //最后一行及段落末行不拉伸
            if (i == layout.getLineCount() - 1 || line.endsWith("\n") || line.length() < 2) {
                canvas.drawText(line.replace("\n", ""), x, y, paint);
                continue;
            }
            // Example: content width 300 and a 10-character line that measures 255 give a gap of
            // (300-255)/9 = 5 pixels after each character.
            float gap = (width - paint.measureText(line)) / (line.length() - 1);
            for (int j = 0; j < line.length(); j++) {
                String c = String.valueOf(line.charAt(j));
                canvas.drawText(c, x, y, paint);
                x += paint.measureText(c) + gap;
            }
        }
    }
}
