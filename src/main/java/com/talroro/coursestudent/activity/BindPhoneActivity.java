/*
 * Wraps BindPhoneFragment: onCreate sets the layout, then swaps the fragment into
 * bindphone_container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.BindPhoneFragment;

public class BindPhoneActivity extends NPBaseActionBarActivity {
	private BindPhoneFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout provides bindphone_container; if it were not set first, the transaction
		// would not find the view.
		setContentView(R.layout.activity_bind_phone);
		mFragment = new BindPhoneFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.bindphone_container, mFragment).commit();
	}



}
