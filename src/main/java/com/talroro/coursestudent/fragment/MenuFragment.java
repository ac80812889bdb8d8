/*
 * Side menu that shows the current user's avatar and name from the local user database and routes
 * taps to the host MainActivity's course fragment. A UPDATA_USER_INFOR broadcast reloads the user
 * data. The host is cast to MainActivity in onActivityCreated, and every click branch relies on
 * that reference.
 */
package com.talroro.coursestudent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.imageview.NPRoundAngleImageView;
import com.talroro.control.slidemenu.NPSlidingMenu;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.db.NPDBUser;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.user.NPUser;

/**
 * 左右滑动菜单
 */
public class MenuFragment extends NPBaseFragment implements View.OnClickListener, IConstants,NPSlidingMenu.OnOpenedListener{
	
	@ViewInject(R.id.userImage)
	private NPRoundAngleImageView mUserImage;
	
	@ViewInject(R.id.txtUserName)
	private TextView mTxtUserName;
	
	@ViewInject(R.id.menuMycourses)
	private TextView mTxtMycourses; 
	
	@ViewInject(R.id.menuFound)
	private TextView mTxtFound;
	
	@ViewInject(R.id.menuNotification)
	private TextView mTxtNotification;
	
	@ViewInject(R.id.menuSeting)
	private TextView mTxtSeting;
	
	private MainActivity mainActivity;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_menu_layout,
				container, false);
		// Injection fills the view fields that initView and loadingUserData use.
		ViewUtils.inject(this, view);
		initView(view);
		login();
		return view;
	}
	
	private void login(){
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	  super.onActivityCreated(savedInstanceState);
	  // The host must be MainActivity or this cast fails; mainActivity stays null until this
	  // point, so clicks depend on it.
	  mainActivity = (MainActivity) getActivity();
	  mainActivity.mSlidingMenu.setOnOpenedListener(this);

	}
	
	private void initView(View view){
		mUserImage.setOnClickListener(this);
		mTxtMycourses.setOnClickListener(this);
		mTxtFound.setOnClickListener(this);
		mTxtNotification.setOnClickListener(this);
		mTxtSeting.setOnClickListener(this);
		loadingUserData(true);
		initBroadcastReciver();
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
	
	private void initBroadcastReciver(){
		IntentFilter registerAuto = new IntentFilter();
		registerAuto.addAction(UPDATA_USER_INFOR);
		// Receives only senders holding BROADCAST_PERMISSION; onDestroy unregisters it.
		getActivity().registerReceiver(broadcastReceiver, registerAuto, BROADCAST_PERMISSION, null);
	}
	
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			loadingUserData(true);
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(broadcastReceiver);
	}
	
	private void loadingUserData(boolean loadingApi) {
		NPUser user = NPDBUser.sharedInstance().getUserInfo();
		if(user != null){
			// A null or empty avatar URL leaves the current image; otherwise menu_default_user
			// serves as the loader's fallback drawable.
			if(user.avatarUrl != null && user.avatarUrl.length() > 0){
				NPImageLoader.loadingImage(user.avatarUrl, mUserImage, R.drawable.menu_default_user);
			}
			// A missing or empty name shows the default nickname instead; with no user stored,
			// both views are left unchanged.
			if(user.name != null && user.name.length() > 0){
				mTxtUserName.setText(user.name);
			}else{
				mTxtUserName.setText(getResources().getString(R.string.default_nickname));
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.userImage:
			// Each branch first resets the course fragment to its home page, sets the requested
			// content type where there is one, then toggles the menu closed.
			mainActivity.mMyCourseFragment.mUIManager.setCurrentItemToHome();
			mainActivity.mMyCourseFragment.mUIManager.setContentType(START_FROM_PERSONDATA);
			mainActivity.mSlidingMenu.toggle(true);
			break;
		case R.id.menuMycourses:
			// My Courses only resets to home and sets no content type.
			mainActivity.mMyCourseFragment.mUIManager.setCurrentItemToHome();
			mainActivity.mSlidingMenu.toggle(true);
			break;
		case R.id.menuFound:
			mainActivity.mMyCourseFragment.mUIManager.setCurrentItemToHome();
			mainActivity.mMyCourseFragment.mUIManager.setContentType(START_FROM_DISCOVER);
			mainActivity.mSlidingMenu.toggle(true);
			 break;
		case R.id.menuNotification:
			mainActivity.mMyCourseFragment.mUIManager.setCurrentItemToHome();
			mainActivity.mMyCourseFragment.mUIManager.setContentType(START_FROM_NOTIFICATION);
			mainActivity.mSlidingMenu.toggle(true);
			break;
		case R.id.menuSeting:
			mainActivity.mMyCourseFragment.mUIManager.setCurrentItemToHome();
			mainActivity.mMyCourseFragment.mUIManager.setContentType(START_FROM_SETING);
			mainActivity.mSlidingMenu.toggle(true);
			break;
		default:
			break;
		}
	}

	@Override
	public void onOpened() {

	}
}
