/*
 * Hosts the about screen by inflating a layout and placing an AboutFragment into that layout's
 * container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.AboutFragment;

/**
 * About Us
 */
public class AboutActivity extends NPBaseActionBarActivity {
	private AboutFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first so the container view exists when the transaction attaches
		// the fragment.
		setContentView(R.layout.activity_about);
		mFragment = new AboutFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.about_container, mFragment).commit();
	}



}
