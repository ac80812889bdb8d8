/*
 * Hosts one UnlashingFragment for the binding page in the layout container, added only when the
 * activity is not being recreated.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.UnlashingFragment;

/***
 * 绑定页面
 * 
 * 
 */
public class UnlashingActivity extends NPBaseActionBarActivity {
	/**
	 * After recreation this holds a fresh instance that is never added; the shown fragment is the
	 * one the manager restored.
	 */
	private UnlashingFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unlashing);
		mFragment = new UnlashingFragment();
		if (savedInstanceState == null) // 重建时恢复的页面已在容器中
			getSupportFragmentManager().beginTransaction()
				.add(R.id.container_unlashingfragment, mFragment).commit();
	}

}
