/*
 * Home screen that hosts a sliding menu. MenuFragment goes into the menu container and
 * MyCourseFragment into the content container, both in one transaction, and the menu view and
 * course fragment are kept in public fields. Every activity result, whatever its request code, is
 * rebroadcast so a receiver elsewhere can handle it.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.control.slidemenu.NPSlidingMenu;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.coursestudent.fragment.MenuFragment;
import com.talroro.coursestudent.fragment.MyCourseFragment;

/**
 * 主页面：左侧滑动菜单 + 我的课程
 */
public class MainActivity extends NPBaseActionBarActivity {
	public NPSlidingMenu mSlidingMenu;
	public MyCourseFragment mMyCourseFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mSlidingMenu = (NPSlidingMenu) findViewById(R.id.main_slidingmenu);
		mMyCourseFragment = new MyCourseFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.main_menu_container, new MenuFragment())
				.replace(R.id.main_content_container, mMyCourseFragment).commit();
	}

	/**
	 * 拍照、相册、裁剪等结果通过广播转给个人资料页面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Receivers read the extras under the keys requestCode, resultCode and data, and must hold
		// BROADCAST_PERMISSION to receive the broadcast.
		Intent intent = new Intent(IConstants.USERINFO_EDITPHOTO_NOTIFICATION);
		intent.putExtra("requestCode", requestCode);
		intent.putExtra("resultCode", resultCode);
		intent.putExtra("data", data);
		sendBroadcast(intent, IConstants.BROADCAST_PERMISSION);
	}
}
