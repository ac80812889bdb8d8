// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview.SwipeMenuLayout)：包住列表的一行；
// 内容左移时，菜单从右侧滑入
package com.baoyz.swipemenulistview;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuLayout extends FrameLayout {

    private final View mContentView;
    private final LinearLayout mMenuView;
    private int mMenuWidth;

    SwipeMenuLayout(View contentView) {
        super(contentView.getContext());
        mMenuView = new LinearLayout(getContext());
        addView(mMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        addView(mContentView = contentView);
    }

    public View getContentView() {
        return mContentView;
    }

    /** 换上这一行的菜单并合上 */
    void setMenu(final SwipeMenuListView list, final int position, final SwipeMenu menu) {
        mMenuView.removeAllViews();
        mMenuWidth = 0;
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            // Each item becomes a text-only view, unlike the library's menu view, which also shows
            // the item's icon.
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(item.title);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
            view.setTextColor(item.titleColor);
            view.setBackground(item.background);
            final int index = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.onMenuItemClick(SwipeMenuLayout.this, position, menu, index);
                }
            });
            mMenuView.addView(view, new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
            mMenuWidth += item.width;
        }
        scrollTo(0);
    }

    boolean hasMenu() {
        return mMenuWidth > 0;
    }

    boolean isOpen() {
        return mMenuWidth > 0 && mContentView.getTranslationX() <= -mMenuWidth / 2f;
    }

    float offset() {
        return mContentView.getTranslationX();
    }

    /** 内容左移 dx（取值 -菜单宽 到 0） */
    void scrollTo(float dx) {
        dx = Math.max(-mMenuWidth, Math.min(0, dx));
        mContentView.setTranslationX(dx);
        mMenuView.setTranslationX(mMenuWidth + dx);
    }

    void open(boolean open) {
        // Jumps straight to the end position, unlike the library, which animates opening and
        // closing with a scroller.
        scrollTo(open ? -mMenuWidth : 0);
    }
}
