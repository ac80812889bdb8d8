/*
 * Wraps CourseLibFragment in the activity_course_lib layout; the activity only creates the
 * fragment and commits it into courselib_container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.CourseLibFragment;

public class CourseLibActivity extends NPBaseActionBarActivity {
	private CourseLibFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting the content first gives the transaction a container view to attach the fragment
		// to.
		setContentView(R.layout.activity_course_lib);
		mFragment = new CourseLibFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.courselib_container, mFragment).commit();
	}



}
