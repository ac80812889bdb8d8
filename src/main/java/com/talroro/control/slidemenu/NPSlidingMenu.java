/*
 * The first child is the menu, laid out on the left at four fifths of the width. The second child
 * is the content at full size on top of it. Opening slides the content right by the menu width.
 * mMenuShowing is the one open flag: slide sets it, layout reapplies the offset from it, and touch
 * handling uses it to close the menu when the content is tapped.
 */
package com.talroro.control.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * Description  左右滑动菜单：第一个子View为菜单，第二个子View为内容；
 * 菜单打开时内容右移，点击内容区域关闭菜单
 */
public class NPSlidingMenu extends ViewGroup {
    public interface OnOpenedListener {
        void onOpened();
    }

    private OnOpenedListener mOpenedListener;
    private boolean mMenuShowing = false;

    public NPSlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The menu starts hidden because the content covers the same place.
        getMenu().setVisibility(INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Example: a width of 1080 pixels gives a menu 864 pixels wide.
        getMenu().measure(MeasureSpec.makeMeasureSpec(width * 4 / 5, MeasureSpec.EXACTLY), heightSpec); //菜单宽度为4/5屏宽
        getContent().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getMenu().layout(0, 0, getMenu().getMeasuredWidth(), b - t);
        getContent().layout(0, 0, r - l, b - t);
        // Reapplying the offset keeps an open menu uncovered after a new layout pass.
        getContent().setTranslationX(mMenuShowing ? getMenu().getMeasuredWidth() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the menu is open, only touches to the right of it, on the shifted content, are
        // taken from the children, so the menu still gets its own touches.
        return mMenuShowing && ev.getX() > getMenu().getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMenuShowing && event.getAction() == MotionEvent.ACTION_UP) {
            toggle(true);
        }
        // Returning true while open keeps the gesture, so its ACTION_UP arrives and closes the
        // menu.
        return mMenuShowing;
    }

    public void showMenu(boolean animate) {
        slide(true, animate);
    }

    public void toggle(boolean animate) {
        slide(!mMenuShowing, animate);
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        mOpenedListener = listener;
    }

    private void slide(boolean show, boolean animate) {
        mMenuShowing = show;
        if (show) getMenu().setVisibility(VISIBLE);
        // A duration of zero jumps straight to the end position.
        getContent().animate().translationX(show ? getMenu().getMeasuredWidth() : 0)
                .setDuration(animate ? 250 : 0).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The flag is read again when the animation ends, so a menu opened again in the
                // meantime stays visible.
                if (!mMenuShowing) getMenu().setVisibility(INVISIBLE);
            }
        });
        if (show && mOpenedListener != null) {
            mOpenedListener.onOpened();
        }
    }

    private View getMenu() {
        return getChildAt(0);
    }

    private View getContent() {
        return getChildAt(1);
    }
}
