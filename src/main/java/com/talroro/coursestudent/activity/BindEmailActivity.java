/*
 * Hosts BindEmailFragment in the bindemail_container of its layout, and sets this up once per
 * onCreate.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.BindEmailFragment;

public class BindEmailActivity extends NPBaseActionBarActivity {
	private BindEmailFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before the transaction because replace needs the container id to be in the view
		// hierarchy.
		setContentView(R.layout.activity_bind_email);
		mFragment = new BindEmailFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.bindemail_container, mFragment).commit();
	}



}
