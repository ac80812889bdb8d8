/*
 * Hosts the initial password change screen by loading a layout and filling its container with a
 * fresh InitialModifyPasswordFragment.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.InitialModifyPasswordFragment;

public class InitialModifyPasswordActivity extends NPBaseActionBarActivity {
	private InitialModifyPasswordFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_initial_modify_password);
		mFragment = new InitialModifyPasswordFragment();
		// setContentView has to come first so the container id exists in the view tree when the
		// committed transaction runs.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.initial_modify_password_container, mFragment)
				.commit();
	}

}
