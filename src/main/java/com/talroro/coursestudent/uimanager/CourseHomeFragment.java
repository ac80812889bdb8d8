/*
 * Hosts four course pages in a view pager and keeps it in step with a radio group of tabs.
 * Checking a tab moves the pager to the page at the same index, and selecting a page checks the
 * radio child at that position, so the order of the radio buttons must match the order of the
 * fragments list. A static course value is shared by every instance through its static getter and
 * setter.
 */
package com.talroro.coursestudent.uimanager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.viewpager.NPNoScrollViewPager;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.fragment.AskFragment;
import com.talroro.coursestudent.fragment.CourseInfoFragment;
import com.talroro.coursestudent.fragment.HomeWorkTestFragment;
import com.valnelio.service.course.NPCourse;

import java.util.ArrayList;

public class CourseHomeFragment extends NPBaseFragment implements
		RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener{
	
	private RadioGroup mRadioGroup;
	private NPNoScrollViewPager mViewPager;
	private FragmentTransaction mFrgmentTransaction;
	private ArrayList<Fragment> fragments;
	/**
	 * Static, so one course value is held for the whole class and kept across fragment instances.
	 */
	private static NPCourse mCourseInfo;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_course_home, container,
				false);
		initView(view);
		return view;
	}

	private void initView(View view) {
		mRadioGroup = (RadioGroup) view.findViewById(R.id.main_radiogroup);
		mViewPager = (NPNoScrollViewPager) view.findViewById(R.id.main_viewpager);
		// With this set, pages are changed through the tab listener rather than left to the pager
		// itself.
		mViewPager.setNoScroll(true);
		
		((RadioButton) mRadioGroup.getChildAt(0)).setChecked(true);
		
		fragments = new ArrayList<Fragment>();
		// Fully qualified because this page class has the same simple name as the enclosing class.
		com.talroro.coursestudent.fragment.CourseHomeFragment mCourseHomeFragment = new com.talroro.coursestudent.fragment.CourseHomeFragment();
		// Each page is given the host activity before it is handed to the adapter.
		mCourseHomeFragment.mMainActivity = getActivity();
		HomeWorkTestFragment mHomeWorkTestFragment = new HomeWorkTestFragment();
		mHomeWorkTestFragment.mMainActivity = getActivity();
		AskFragment mAskFragment = new AskFragment();
		mAskFragment.mMainActivity = getActivity();
		CourseInfoFragment mCourseInfoFragment = new CourseInfoFragment(); 
		mCourseInfoFragment.mMainActivity = getActivity();
		// Insertion order fixes the page indexes 0 to 3 that onCheckedChanged and onPageSelected
		// rely on.
		fragments.add(mCourseHomeFragment);
		fragments.add(mHomeWorkTestFragment);
		fragments.add(mAskFragment);
		fragments.add(mCourseInfoFragment);
		
		// The host must be an ActionBarActivity, or this cast throws.
		ActionBarActivity myActivity  = (ActionBarActivity)getActivity();
		MyPagerAdapter adapter = new MyPagerAdapter(myActivity.getSupportFragmentManager());
		mViewPager.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		mFrgmentTransaction = myActivity.getSupportFragmentManager().beginTransaction();
		
		mRadioGroup.setOnCheckedChangeListener(this);
		mViewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each tab id maps to a fixed index, for example main_ask_and_discuss selects fragments
		// entry 2 and pager item 2; an unknown id changes nothing.
		switch (checkedId) {
		case R.id.main_course_home:
			Fragment fragment1 = fragments.get(0);
			mFrgmentTransaction.add(R.id.main_viewpager, fragment1);
			mViewPager.setCurrentItem(0);
			break;
		case R.id.main_homework_test:
			Fragment fragment2 = fragments.get(1);
			mFrgmentTransaction.add(R.id.main_viewpager, fragment2);
			mViewPager.setCurrentItem(1);
			break;
		case R.id.main_ask_and_discuss:
			Fragment fragment3 = fragments.get(2);
			mFrgmentTransaction.add(R.id.main_viewpager, fragment3);
			mViewPager.setCurrentItem(2);
			break;

		case R.id.main_course_information:
			Fragment fragment4 = fragments.get(3);
			mFrgmentTransaction.add(R.id.main_viewpager, fragment4);
			mViewPager.setCurrentItem(3);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Serves pages straight from the fragments list, so the page count is that list's size, four
	 * here.
	 */
	class MyPagerAdapter extends FragmentStatePagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public Fragment getItem(int position) { 
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Assumes the host is MainActivity and opens its sliding menu.
		case R.id.navitationLeftBut:
			((MainActivity) getActivity()).mSlidingMenu.showMenu(true);
			break;

		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
	}
	
	public static NPCourse getmCourseInfo() {
		return mCourseInfo;
	}

	public static void setmCourseInfo(NPCourse mCourseInfo) {
		CourseHomeFragment.mCourseInfo = mCourseInfo;
	}
	
}
