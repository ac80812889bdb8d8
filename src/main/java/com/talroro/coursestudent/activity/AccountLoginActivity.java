/*
 * Shell screen for account login: the activity supplies only the layout, and the
 * AccountLoginFragment placed into its container holds the screen's behavior.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.coursestudent.fragment.AccountLoginFragment;

public class AccountLoginActivity extends NPBaseActionBarActivity implements IConstants {
	private AccountLoginFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_login);
		mFragment = new AccountLoginFragment();
		// replace removes any fragment already in the container, and commit schedules the change
		// instead of running it at once.
		getSupportFragmentManager().beginTransaction().replace(R.id.accountlogin_container, mFragment).commit();
	}


}
