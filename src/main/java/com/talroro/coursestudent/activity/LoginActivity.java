/*
 * Sets the login layout and puts a new LoginFragment into login_container, which handles the rest
 * of the screen.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.LoginFragment;

/**
 * 登录(启动页)
 */
public class LoginActivity extends NPBaseActionBarActivity {
	private LoginFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		mFragment = new LoginFragment();
		// replace swaps out whatever the container already holds.
		getSupportFragmentManager().beginTransaction().replace(R.id.login_container, mFragment).commit();
	}

}
