/*
 * Sets the layout and loads a new NotifyPasswordFragment into notify_password_container; the
 * activity adds no other behaviour.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.NotifyPasswordFragment;

public class NotifyPassWordActivity extends NPBaseActionBarActivity {
	private NotifyPasswordFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notify_pass_word);
		mFragment = new NotifyPasswordFragment();
		// commit queues the transaction, so the fragment is attached after onCreate returns rather
		// than during this call.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.notify_password_container, mFragment).commit();
	}

}
