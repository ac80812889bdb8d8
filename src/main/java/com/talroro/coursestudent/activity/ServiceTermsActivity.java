/*
 * Shows the service terms by loading its layout and committing a new ServiceTermsFragment into
 * serviceterms_container.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.ServiceTermsFragment;

public class ServiceTermsActivity extends NPBaseActionBarActivity {
	private ServiceTermsFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_terms);
		mFragment = new ServiceTermsFragment();
		// replace leaves the container holding only this fragment, whatever was placed there
		// before.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.serviceterms_container, mFragment).commit();
	}

}
