/*
 * Measures the list with a very large AT_MOST height, so it grows to show every row and leaves
 * scrolling to the page around it.
 */
package com.talroro.control.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 *
 * Description  全部展开的ListView，用于嵌套在可滚动的页面中
 */
public class NPListView extends ListView {

    public NPListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
