/*
 * Hosts registration in a RegisterFragment and keeps a reference to it so the back key can cancel
 * the fragment's mTimer as the screen closes.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.RegisterFragment;

public class RegisterUserActivity extends NPBaseActionBarActivity {
	private RegisterFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_user);
		mFragment = new RegisterFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.register_container, mFragment).commit();
	}

	/**
	 * Back closes the screen and cancels the timer through the reference saved in onCreate;
	 * returning true keeps the base handling from also running, and any other key goes to the
	 * superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			mFragment.mTimer.cancel();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
