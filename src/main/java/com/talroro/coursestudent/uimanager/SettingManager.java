/*
 * Builds the settings page of the main screen and routes its taps. Four rows each open their own
 * activity, and the navigation button reopens the sliding menu of MainActivity. Logout asks the
 * server to end the session, then clears local login data and returns to the login screen.
 */
package com.talroro.coursestudent.uimanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.manage.NPBaseUIManager;
import com.talroro.control.base.manage.NPUIManager;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.AboutActivity;
import com.talroro.coursestudent.activity.AccountBindingActivity;
import com.talroro.coursestudent.activity.CustomFeedBackActivity;
import com.talroro.coursestudent.activity.InitialModifyPasswordActivity;
import com.talroro.coursestudent.activity.LoginActivity;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.db.NPDBUser;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;

import info.wangchen.simplehud.SimpleHUD;

/**
 * 描述：设置页面
 */
public class SettingManager extends NPBaseUIManager {

	public SettingManager(Activity activity, NPUIManager manager) {
		super(activity, manager);
	}

	@Override
	public View getView() {
		View view = mInflater.inflate(R.layout.manager_setting, null);
		// The page start recorded here is ended only in the navigation-button branch of onClick.
		StatService.onPageStart(mActivity, "settingManager");
		setNavitationBar(view, mActivity.getResources().getString(R.string.setting_title), R.drawable.defind_navbar_menu_icon, -1);
		// Each of these ids must exist in manager_setting; otherwise findViewById returns null and
		// this line throws.
		for (int id : new int[] { R.id.setting_accountbind, R.id.setting_password, R.id.setting_feedback, R.id.setting_about, R.id.setting_logout }) {
			view.findViewById(id).setOnClickListener(this);
		}
		return view;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.navitationLeftBut:
			StatService.onPageEnd(mActivity, "settingManager");
			((MainActivity) mActivity).mSlidingMenu.showMenu(true);
			break;
		case R.id.setting_accountbind://账号绑定
			mActivity.startActivity(new Intent(mActivity, AccountBindingActivity.class));
			break;
		case R.id.setting_password://修改密码
			mActivity.startActivity(new Intent(mActivity, InitialModifyPasswordActivity.class));
			break;
		case R.id.setting_feedback://意见反馈
			mActivity.startActivity(new Intent(mActivity, CustomFeedBackActivity.class));
			break;
		case R.id.setting_about://关于我们
			mActivity.startActivity(new Intent(mActivity, AboutActivity.class));
			break;
		case R.id.setting_logout://退出登录
			SimpleHUD.showLoadingMessage(mActivity, mActivity.getResources().getString(R.string.pleasewait_tip), true);
			// Both callbacks end in logoutAndClear, so a failed server logout still signs the user
			// out locally.
			NPAPIUser.sharedInstance().logout(new NPOnClientCallback<Boolean>() {
				@Override
				public void onSuccess(Boolean data) {
					logoutAndClear();
				}

				@Override
				public void onError(NPError error) {
					logoutAndClear();
				}
			});
			break;
		default:
			break;
		}
	}

	/**
	 * 清除本地登录信息，回到登录页面(不自动登录)
	 */
	private void logoutAndClear() {
		SimpleHUD.dismiss();
		NPDBUser.sharedInstance().logoutAndClear();
		Intent intent = new Intent(mActivity, LoginActivity.class);
		intent.putExtra("out", 23);
		mActivity.startActivity(intent);
		// Finishing the current activity takes it off the back stack, so Back from the login
		// screen does not return here.
		mActivity.finish();
	}
}
