/*
 * Inflates its layout and fills bindexistaccount_container with a new BindExistAccountFragment;
 * the fragment, not the activity, carries the logic of the binding screen.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.BindExistAccountFragment;

/**
 * 绑定已有账号
 */
public class BindExistAccountActivity extends NPBaseActionBarActivity {
	private BindExistAccountFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_exist_account);
		mFragment = new BindExistAccountFragment();
		// The commit is asynchronous, so the fragment is not yet attached when onCreate returns.
		getSupportFragmentManager().beginTransaction().replace(R.id.bindexistaccount_container, mFragment).commit();
	}



}
