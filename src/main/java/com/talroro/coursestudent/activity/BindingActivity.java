/*
 * Hosts BindingFragment by setting activity_binding as the content and placing the fragment in
 * binding_container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.BindingFragment;

public class BindingActivity extends NPBaseActionBarActivity {
	private BindingFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_binding);
		mFragment = new BindingFragment();
		// A new fragment instance is created on each onCreate, including after a configuration
		// change.
		getSupportFragmentManager().beginTransaction().replace(R.id.binding_container, mFragment).commit();
	}



}
