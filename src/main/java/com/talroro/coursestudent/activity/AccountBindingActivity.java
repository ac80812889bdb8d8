/*
 * Shows its layout and puts a new AccountBindingFragment into accountbinding_container. Using
 * replace means the container then holds only this fragment.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.AccountBindingFragment;

/**
 * 账号绑定
 */
public class AccountBindingActivity extends NPBaseActionBarActivity {
	private AccountBindingFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_binding);
		mFragment = new AccountBindingFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.accountbinding_container, mFragment).commit();
	}

}
