/*
 * Hosts the send-notification screen in a SendNotificationFragment and, on the back key, closes
 * the screen and clears the static Bimp.tempSelectBitmap list.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.control.photoalbum.Bimp;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.SendNotificationFragment;

public class SendNotificationActivity extends NPBaseActionBarActivity {
	private SendNotificationFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_notification);
		mFragment = new SendNotificationFragment();
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.send_notification_container, mFragment).commit();

	}

	/**
	 * Back is consumed here so the shared picture selection is emptied on leaving; without the
	 * clear, any later reader of that static list would still see these entries. Other keys go to
	 * the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Bimp.tempSelectBitmap.clear();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
