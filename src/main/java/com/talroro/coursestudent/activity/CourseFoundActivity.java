/*
 * Hosts CourseFoundFragment, which is placed into coursefound_container after the layout is
 * inflated.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.CourseFoundFragment;

public class CourseFoundActivity extends NPBaseActionBarActivity {
	private CourseFoundFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_found);
		mFragment = new CourseFoundFragment();
		// commit schedules the replace asynchronously, so mFragment is assigned but not yet
		// attached when onCreate returns.
		getSupportFragmentManager().beginTransaction().replace(R.id.coursefound_container, mFragment).commit();
	}



}
