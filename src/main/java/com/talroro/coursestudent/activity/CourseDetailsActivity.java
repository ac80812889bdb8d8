/*
 * Course detail screen shell: it inflates activity_course_info and puts a CourseDetailsFragment
 * into coursedetails_container, leaving all content and logic to the fragment.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.coursestudent.fragment.CourseDetailsFragment;

public class CourseDetailsActivity extends NPBaseActionBarActivity implements IConstants {
	private CourseDetailsFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before the transaction so that coursedetails_container exists when the
		// fragment's view is attached.
		setContentView(R.layout.activity_course_info);
		mFragment = new CourseDetailsFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.coursedetails_container, mFragment).commit();
	}


}
