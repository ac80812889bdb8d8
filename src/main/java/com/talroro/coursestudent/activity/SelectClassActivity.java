/*
 * Thin host that sets activity_select_class as content and commits a new SelectClassFragment into
 * its container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.SelectClassFragment;

/***
 * 此Activity用于每一科具体班级选择的页面的Activity
 * 
 * 
 */
public class SelectClassActivity extends NPBaseActionBarActivity {
	private SelectClassFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Building the fragment before setContentView is harmless, because only the transaction
		// needs the container and it is committed after the layout is set.
		mFragment = new SelectClassFragment();
		setContentView(R.layout.activity_select_class);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.container_select_class, mFragment).commit();
	}

}
