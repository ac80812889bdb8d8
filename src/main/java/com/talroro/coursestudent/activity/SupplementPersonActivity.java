/*
 * Sets activity_supplement_person as content and commits a new SupplementPersonFragment into
 * containner_supplementFragment.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.SupplementPersonFragment;

/***
 * 补充个人资料页面
 * 
 */
public class SupplementPersonActivity extends NPBaseActionBarActivity {
	private SupplementPersonFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment is created before the layout is set, which works because the container is
		// only needed when the transaction commits afterward.
		mFragment = new SupplementPersonFragment();
		setContentView(R.layout.activity_supplement_person);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.containner_supplementFragment, mFragment).commit();
	}

}
