/*
 * Hosts the recommended courses screen as a thin shell around a RecommendedCourseFragment loaded
 * into the layout's container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.RecommendedCourseFragment;

public class RecommendedCourseActivity extends NPBaseActionBarActivity {
	private RecommendedCourseFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommended_course);
		mFragment = new RecommendedCourseFragment();
		// The container id belongs to activity_recommended_course, so the layout has to be set
		// before this transaction is committed.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.recommendedcourse_container, mFragment).commit();
	}
	
}
