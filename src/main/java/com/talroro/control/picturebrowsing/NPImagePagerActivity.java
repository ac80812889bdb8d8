/*
 * A full-screen black image pager built in code. The url list and start index come from the intent
 * extras, each page is an ImageView loaded from its url, and a text label at the bottom shows the
 * place as index/total. The page-change listener keeps the label up to date, and tapping any image
 * finishes the activity.
 */
package com.talroro.control.picturebrowsing;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroro.utils.imageloader.NPImageLoader;

import java.util.ArrayList;

/**
 *
 * Description  全屏浏览图片，左右滑动切换，点击图片关闭
 */
public class NPImagePagerActivity extends Activity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private ArrayList<String> mUrls;
    private TextView mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // A missing extra becomes an empty list, so the adapter and the label can always read a
        // size.
        if (mUrls == null) mUrls = new ArrayList<String>();

        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        layout.addView(pager);
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        layout.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(layout);

        pager.setAdapter(new ImagePagerAdapter());
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // The label is also set directly, because no page-change callback may follow, for example
        // when the index is already 0.
        pager.setCurrentItem(index);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        // Example: position 2 of five urls shows 3/5.
        mIndicator.setText((position + 1) + "/" + mUrls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Reads the same list as the label, so the page count matches its total.
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The ImageView returned by instantiateItem is itself the page key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ImageView, and destroyItem detaches it when the pager drops
            // that page.
            ImageView imageView = new ImageView(NPImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            NPImageLoader.loadingImage(mUrls.get(position), imageView, 0);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
