/*
 * Pages through a fixed list of prebuilt views. Each view is its own page key: instantiateItem
 * adds it to the container and returns it, and destroyItem removes it again.
 */
package com.talroro.control.guideadapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 *
 * Description  引导页ViewPager的adapter
 */
public class GuideAdapter extends PagerAdapter {
    private ArrayList<View> views;

    public GuideAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list shows zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
