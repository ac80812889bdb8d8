/*
 * Hosts one CustomFeedBackFragment in this activity's layout container, adding it only on a fresh
 * start.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.CustomFeedBackFragment;

public class CustomFeedBackActivity extends NPBaseActionBarActivity {
	/**
	 * Reassigned on every onCreate, so after recreation it is a new, unadded instance rather than
	 * the restored fragment.
	 */
	private CustomFeedBackFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the layout that holds the container the fragment is added to.
		setContentView(R.layout.activity_custom_feedback);
		mFragment = new CustomFeedBackFragment();
		if (savedInstanceState == null) // 重建时恢复的页面已在容器中
			getSupportFragmentManager().beginTransaction().add(R.id.container_customfeedbackfragment, mFragment).commit();
	}

}
