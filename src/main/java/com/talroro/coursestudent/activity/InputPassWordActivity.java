/*
 * Hosts one InputPassWordFragment for the password entry page, placing it in the layout container
 * on a fresh start and relying on restoration otherwise.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.InputPassWordFragment;

/***
 * outline:输入密码页面
 * 
 */
public class InputPassWordActivity extends NPBaseActionBarActivity {
	private InputPassWordFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the transaction so the container view exists.
		setContentView(R.layout.activity_input_pass_word);
		mFragment = new InputPassWordFragment();
		if (savedInstanceState == null) // 重建时恢复的页面已在容器中
			getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.container_inputpasswordfragment, mFragment).commit();
	}
}
