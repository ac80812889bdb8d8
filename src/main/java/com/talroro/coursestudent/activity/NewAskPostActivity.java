/*
 * Hosts the new ask post screen in a NewAskPostFragment, and on the back key closes the screen and
 * empties the static Bimp.tempSelectBitmap list.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.control.photoalbum.Bimp;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.NewAskPostFragment;

public class NewAskPostActivity extends NPBaseActionBarActivity {
	private NewAskPostFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_ask_post);
		mFragment = new NewAskPostFragment();
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.new_ask_post_fragment_container, mFragment)
				.commit();
	}
	
	
	/**
	 * Back is handled here so the shared selection list is cleared on leaving; returning true
	 * marks the key as consumed, while other keys fall through to the base class.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Bimp.tempSelectBitmap.clear();  //清空选中照片
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
