/*
 * Shows the class-selection screen by placing a ChooseClassFragment in the choose_class container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.ChooseClassFragment;

/**
 * 选择班级
 */
public class ChooseClassActivity extends NPBaseActionBarActivity {
	private ChooseClassFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_class);
		mFragment = new ChooseClassFragment();
		// Uses replace with a new fragment on every onCreate, so after recreation the restored
		// fragment is swapped for a fresh one.
		getSupportFragmentManager().beginTransaction().replace(R.id.choose_class, mFragment).commit();
	}



}
