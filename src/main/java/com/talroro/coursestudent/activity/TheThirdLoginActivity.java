/*
 * Thin host that sets activity_the_third_login as content and commits a new TheThirdLoginFragment
 * into thethirdlogin_container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.TheThirdLoginFragment;

public class TheThirdLoginActivity extends NPBaseActionBarActivity {
	private TheThirdLoginFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_the_third_login);
		mFragment = new TheThirdLoginFragment();
		// A new fragment is made on every onCreate, so after recreation this replaces any fragment
		// the manager restored.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.thethirdlogin_container, mFragment).commit();
	}

}
