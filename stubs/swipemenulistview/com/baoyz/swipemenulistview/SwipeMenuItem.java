// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview.SwipeMenuItem)：菜单项的文字、颜色、背景与宽度(px)
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {

    private int id;
    Drawable background;
    int width;
    String title;
    int titleSize;
    int titleColor;

    /**
     * The context is dropped here, while the library keeps it to load resource ids.
     */
    public SwipeMenuItem(Context context) {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
