/*
 * Hosts the homework test screen, leaving all of it to a StudentHomeworkTestFragment loaded into
 * homework_test_container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.StudentHomeworkTestFragment;

public class StudentHomeworkTestActivity extends NPBaseActionBarActivity {
	private StudentHomeworkTestFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_homework_test);
		mFragment = new StudentHomeworkTestFragment();
		// setContentView has to run before the pending transaction executes, or
		// homework_test_container would not be found in the view tree.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.homework_test_container, mFragment).commit();
	}

}
