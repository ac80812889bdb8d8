/*
 * Shows the forgot-password screen: onCreate sets the activity layout and places a new
 * ForgetPasswordFragment in its container, and the activity adds no other behaviour.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.coursestudent.fragment.ForgetPasswordFragment;

public class ForgetPasswordActivity extends NPBaseActionBarActivity implements
		IConstants {
	private ForgetPasswordFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_password);
		mFragment = new ForgetPasswordFragment();
		// replace swaps out whatever fragment the container holds, and commit only schedules the
		// change rather than applying it at once.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.forget_password_container, mFragment).commit();
	}

}
