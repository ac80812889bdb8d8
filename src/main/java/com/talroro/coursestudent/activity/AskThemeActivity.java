/*
 * Shows AskThemeFragment inside the activity_ask_theme layout; the activity does nothing beyond
 * creating and attaching that fragment.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.coursestudent.fragment.AskThemeFragment;

public class AskThemeActivity extends NPBaseActionBarActivity implements IConstants {
	private AskThemeFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ask_theme);
		mFragment = new AskThemeFragment();
		// This runs on every onCreate, so after the activity is recreated a new fragment replaces
		// whatever the container held.
		getSupportFragmentManager().beginTransaction().replace(R.id.ask_theme_fragment_container, mFragment).commit();
	}


}
