/*
 * Course search screen shell: it creates CourseSearchFragment and replaces the contents of
 * coursesearch_container with it.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.CourseSearchFragment;

public class CourseSearchActivity extends NPBaseActionBarActivity {
	private CourseSearchFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_search);
		mFragment = new CourseSearchFragment();
		// Because replace runs on each onCreate, recreation discards any restored fragment in the
		// container and shows a fresh one.
		getSupportFragmentManager().beginTransaction().replace(R.id.coursesearch_container, mFragment).commit();
	}


}
