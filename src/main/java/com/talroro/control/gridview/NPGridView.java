/*
 * Measures with a huge AT_MOST height so the grid lays out every row at full height and doesn't
 * scroll.
 */
package com.talroro.control.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 *
 * Description  全部展开的GridView，用于嵌套在可滚动的列表、页面中
 */
public class NPGridView extends GridView {

    public NPGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because a measure spec keeps its mode in the top two
        // bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
