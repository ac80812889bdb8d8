/*
 * Sets the splash layout and places a new SplashFragment in splash_container; the activity itself
 * has no further logic.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.SplashFragment;

/***
 * 开机画面
 * 
 * 
 */
public class SplashActivity extends NPBaseActionBarActivity {
	private SplashFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		mFragment = new SplashFragment();
		// The commit is queued, so the fragment appears once pending transactions run after
		// onCreate.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.splash_container, mFragment).commit();

	}

}
