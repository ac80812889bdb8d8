/*
 * Displays BindPhoneSuccessFragment in its layout container; all of the screen's content comes
 * from that fragment.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.BindPhoneSuccessFragment;

public class BindPhoneSuccessActivity extends NPBaseActionBarActivity {
	private BindPhoneSuccessFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_phone_success);
		mFragment = new BindPhoneSuccessFragment();
		// replace clears any fragment already in bindphonesuccess_container before adding this
		// one, and commit queues the change to run after onCreate.
		getSupportFragmentManager().beginTransaction().replace(R.id.bindphonesuccess_container, mFragment).commit();
	}



}
