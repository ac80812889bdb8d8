/*
 * Swaps the area that holds the home view between home and one feature page at a time.
 * setContentType makes the page's manager for a type constant, adds that manager's view to the
 * home view's parent at full size and hides home. setCurrentItemToHome removes the feature view,
 * shows home and fires the refresh listener. mContentView tracks the one attached feature view.
 */
package com.talroro.control.base.manage;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.talroro.coursestudent.define.IConstants;
import com.talroro.coursestudent.uimanager.CourseHomeManager;
import com.talroro.coursestudent.uimanager.FoundManager;
import com.talroro.coursestudent.uimanager.NotificationManager;
import com.talroro.coursestudent.uimanager.PersonDataManager;
import com.talroro.coursestudent.uimanager.SettingManager;

/**
 * UI管理器：在首页(我的课程)之上切换显示各功能页面
 */
public class NPUIManager implements IConstants {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private Activity mActivity;
	private View mHomeView;//首页视图
	private View mContentView;//当前功能页面视图
	private OnRefreshListener mOnRefreshListener;
	private SparseArray<View> mKeptViews = new SparseArray<View>();//在getView中注册广播的页面(通知、个人资料)只建一次，再选时显示同一视图

	public NPUIManager(Activity activity, View homeView) {
		mActivity = activity;
		mHomeView = homeView;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mOnRefreshListener = listener;
	}

	public void setContentType(int type) {
		setContentType(type, null);
	}

	public void setContentType(int type, Object data) {
		// A cached view skips the switch, so no new manager or view is built for that type.
		View kept = mKeptViews.get(type);
		NPBaseUIManager manager = null;
		if (kept == null) switch (type) {
		case START_FROM_COURSEHOME: manager = new CourseHomeManager(mActivity, this, data); break;//课程主页
		case START_FROM_NOTIFICATION: manager = new NotificationManager(mActivity, this); break;//通知
		case START_FROM_SETING: manager = new SettingManager(mActivity, this); break;//设置
		case START_FROM_PERSONDATA: manager = new PersonDataManager(mActivity, this); break;//个人资料
		case START_FROM_DISCOVER: manager = new FoundManager(mActivity, this); break;//课程发现
		// An unknown type returns before anything is removed, so the current page stays on screen.
		default: return;
		}
		// Removing first keeps at most one feature view in the parent.
		removeContentView();
		mContentView = kept != null ? kept : manager.getView();
		// Only the notification and personal-data types are stored, so the other types get a fresh
		// manager and view each time.
		if (type == START_FROM_NOTIFICATION || type == START_FROM_PERSONDATA) mKeptViews.put(type, mContentView);
		((ViewGroup) mHomeView.getParent()).addView(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Home is hidden, not detached, so the feature view added to the same parent fills that
		// area alone.
		mHomeView.setVisibility(View.GONE);
	}

	/**
	 * 回到首页(我的课程)
	 */
	public void setCurrentItemToHome() {
		removeContentView();
		mHomeView.setVisibility(View.VISIBLE);
		if (mOnRefreshListener != null) mOnRefreshListener.onRefresh();
	}

	private void removeContentView() {
		// Detaches through the view's own parent and clears the reference, so a second call with
		// nothing shown does nothing.
		if (mContentView != null) ((ViewGroup) mContentView.getParent()).removeView(mContentView);
		mContentView = null;
	}
}
