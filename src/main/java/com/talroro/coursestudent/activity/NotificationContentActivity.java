/*
 * Loads the notification content layout and hands the whole screen to a new
 * NotificationContentFragment placed in its container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.NotificationContentFragment;

public class NotificationContentActivity extends NPBaseActionBarActivity {
	private NotificationContentFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification_content);
		mFragment = new NotificationContentFragment();
		// Each onCreate call, including one after the activity is recreated, builds a new fragment
		// and replaces whatever the container held.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.notify_content_container, mFragment).commit();
	}

}
