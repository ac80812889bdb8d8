/*
 * Shows a swipeable guide of full-screen images, one per drawable in pics, with a row of dots
 * marking the selected page. onCreateView injects the annotated views, then initView builds the
 * pages and their pager, and initPoints adds one dot per page. The page-change listener keeps
 * currentIndex, which each image's click handler reads: a tap while the third page is shown saves
 * a preference flag and finishes the host activity. StatService is told when the fragment pauses
 * and resumes.
 */
package com.talroro.coursestudent.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.guideadapter.GuideAdapter;
import com.talroro.coursestudent.R;
import com.talroro.utilitys.NPScreenUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * First-launch guide pages
 */
public class SplashFragment extends NPBaseFragment {

    @ViewInject(R.id.splash_viewpager)
    private ViewPager mViewpager;
    private GuideAdapter mAdapter;
    @ViewInject(R.id.splash_points)
    private ViewGroup mPointsLayout;
    private ArrayList<View> views;
    /**
     * Drawables shown as pages, in order; its length sets both the page count and the dot count.
     */
    private static final int pics[] = { R.drawable.splash_one, R.drawable.splash_two,R.drawable.splash_three};
    /**
     * Preferences file that setGuided writes the isFirstIn flag into.
     */
    private static final String SHAREDPREFERENCES_NAME = "first_pref";
    private ImageView[] points; // 小圆点图片的集合
    private AtomicInteger what = new AtomicInteger(0); // 当前选中页
    private boolean isContinue = true; // 是否滚动由触屏引起
    private int currentIndex; // 当前页索引

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        // Must run before initView, because it fills mViewpager and mPointsLayout from their
        // @ViewInject annotations; without it both stay null.
        ViewUtils.inject(this, view);
        initView();
        return view;
    }


    private void initView() {
        views = new ArrayList<View>();
        mAdapter = new GuideAdapter(views);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < pics.length; i++) {
            ImageView mImageView = new ImageView(getActivity());
            mImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Compares the pager's selected page, not this image's own index, so a tap
                    // only finishes the guide on the page at index 2, the last of the three pics.
                    if (currentIndex == 2) {
                        setGuided(); // 设置已经引导
                        getActivity().finish();
                    }

                }
            });

            mImageView.setLayoutParams(mParams);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageView.setImageResource(pics[i]);
            views.add(mImageView);
            mViewpager.setAdapter(mAdapter);
            mViewpager.setOnPageChangeListener(new GuidePageChangeListener());
            mViewpager.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    // DOWN and MOVE set isContinue false while a finger is on the pager; UP and
                    // any other action, such as CANCEL, set it back to true.
                    switch (arg1.getAction()) {
                        case MotionEvent.ACTION_UP:
                            isContinue = true;
                            break;
                        case MotionEvent.ACTION_DOWN:
                            isContinue = false;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            isContinue = false;
                            break;
                        default:
                            isContinue = true;
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the pager still handles the
                    // swipe itself.
                    return false;
                }
            });
        }
        initPoints();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume below so the statistics library sees when this page is
        // shown and hidden.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    private void setGuided() {
        // Mode 0 is Context.MODE_PRIVATE; commit writes isFirstIn=false synchronously before the
        // activity is finished.
        SharedPreferences preferences = getActivity().getSharedPreferences(SHAREDPREFERENCES_NAME, 0);
        SharedPreferences.Editor editor = preferences.edit();
        // 存入数据
        editor.putBoolean("isFirstIn", false);
        // 提交修改
        editor.commit();
    }


    private void initPoints() {
        points = new ImageView[pics.length];
        for (int i = 0; i < points.length; i++) {
            ImageView mImagePoints = new ImageView(getActivity());
            // The 7dp size is converted to pixels, but the WRAP_CONTENT params set just after take
            // its place, so each dot's size comes from its background drawable plus the 5px
            // padding.
            int wh = NPScreenUtil.dp2px(getActivity(), 7);
            mImagePoints.setLayoutParams(new LinearLayout.LayoutParams(wh, wh));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Left margin in raw pixels puts a gap between neighbouring dots.
            lp.setMargins(7, 0, 0, 0);
            mImagePoints.setLayoutParams(lp);
            mImagePoints.setPadding(5, 5, 5, 5);
            points[i] = mImagePoints;
            // The first dot starts green to match the pager's starting page 0.
            if (i == 0) {
                points[i].setBackgroundResource(R.drawable.green);
            } else {
                points[i].setBackgroundResource(R.drawable.gray);
            }
            mPointsLayout.addView(points[i]);
            mViewpager.getAdapter().notifyDataSetChanged();

        }
    }


    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            what.getAndSet(position);
            // Read by the image click handlers to tell when the last page is showing.
            currentIndex = position;
            // Each pass greens the selected dot and grays every other one; for position 1,
            // points[1] is green and points[0] and points[2] are gray.
            for (int i = 0; i < points.length; i++) {
                points[position].setBackgroundResource(R.drawable.green);
                if (position != i) {
                    points[i].setBackgroundResource(R.drawable.gray);
                }
            }
        }
    }
}
