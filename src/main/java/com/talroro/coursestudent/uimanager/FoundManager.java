/*
 * Course discovery screen with two tabs, recommended courses and course categories, each showing
 * its fragment in one shared container. getView inflates the layout, injects the views, starts
 * page analytics, and then initView wires the tabs and adds the recommended fragment as the
 * initial content. A tab click logs an analytics event, recolours the top bar, creates that tab's
 * fragment on first use and replaces the container contents with it. The left navigation button
 * ends the analytics page and opens the sliding menu, and the right button opens course search.
 */
package com.talroro.coursestudent.uimanager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.talroro.control.base.manage.NPBaseUIManager;
import com.talroro.control.base.manage.NPUIManager;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.CourseSearchActivity;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.fragment.ClassificationFragment;
import com.talroro.coursestudent.fragment.RecommendedCourseFragment;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 描述：课程发现页面
 *
 */
public class FoundManager extends NPBaseUIManager{

	@ViewInject(R.id.ask_fragment_radiobtn_all)
	private RadioButton mRecommendedButton;
	@ViewInject(R.id.ask_fragment_radiobtn_collection)
	private RadioButton mClassificationButton;
	@ViewInject(R.id.topLayout)
	private RelativeLayout mRelativeLayout;

	private RecommendedCourseFragment mRCFragment;// 推荐课程
	private ClassificationFragment mCFragment;// 课程分类
	/**
	 * Set by a cast in the constructor, so the host activity must be a FragmentActivity.
	 */
	private FragmentActivity mFragmentActivity;

	/**
	 * One listener serves both tabs and branches on the clicked view's id.
	 */
	private View.OnClickListener mOnclickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.ask_fragment_radiobtn_all://推荐课程
				//统计
				StatService.onEvent(FoundManager.this.mActivity, "recommendcousrse", "点击推荐课程");
				mRelativeLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.classification_clickcolor));
				// Each tab's fragment is created once and reused on later clicks.
				if (mRCFragment == null) {
					mRCFragment = new RecommendedCourseFragment();
				}
				// Replace removes whatever the container holds, so only one tab's fragment is
				// attached at a time.
				mFragmentActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_statiscal_container,mRCFragment).commit();
				break;
			case R.id.ask_fragment_radiobtn_collection://课程分类
				StatService.onEvent(FoundManager.this.mActivity, "classification", "点击课程分类");
				mRelativeLayout.setBackgroundColor(mActivity.getResources().getColor(R.color.classification_definecolor));
				if (mCFragment == null) {
					mCFragment = new ClassificationFragment();
				}
				mFragmentActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_statiscal_container,mCFragment).commit();
				break;
			default:
				break;
			}
		}
	};
	
	public FoundManager(Activity activity, NPUIManager manager) {
		super(activity, manager);
		mFragmentActivity = (FragmentActivity) activity;
	}

	@Override
	public View getView() {
		View view = mInflater.inflate(R.layout.fragment_course_found, null);
		ViewUtils.inject(this, view);
		StatService.onPageStart(mActivity, "foundManager");
		initView(view);
		return view;
	}

	private void initView(View view) {
		mRecommendedButton.setOnClickListener(mOnclickListener);
		mClassificationButton.setOnClickListener(mOnclickListener);
		// initView creates a fresh recommended fragment and adds it, not replaces it, as the first
		// content, dropping any earlier reference.
		mRCFragment = new RecommendedCourseFragment();
		mFragmentActivity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_statiscal_container,mRCFragment).commit();
		//菜单栏按钮监听
		ImageButton leftButton = (ImageButton) view.findViewById(R.id.navitationLeftBut);
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ends the analytics page started in getView. The cast below requires the host to
				// be MainActivity.
				StatService.onPageEnd(mActivity, "foundManager");
				((MainActivity)mActivity).mSlidingMenu.showMenu(true);
			}
		});
		ImageButton rightButton = (ImageButton) view.findViewById(R.id.navitationRightBut);
		rightButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Search opens with no extras.
				mActivity.startActivity(new Intent().setClass(
						mActivity, CourseSearchActivity.class));
			}
		});
	}

	/**
	 * No action here, because each button has its own listener.
	 */
	@Override
	public void onClick(View view) {
	}

}
