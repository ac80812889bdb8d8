/*
 * Hosts the web site screen by placing a new WebSiteFragment into website_container of
 * activity_web_site.
 */
package com.talroro.coursestudent.activity;

import android.os.Bundle;

import com.talroro.control.base.activity.NPBaseActionBarActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.WebSiteFragment;

public class WebSiteActivity extends NPBaseActionBarActivity {
	private WebSiteFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_site);
		mFragment = new WebSiteFragment();
		// replace removes any fragment already in website_container before adding this one, and
		// the change is applied when the queued transaction runs.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.website_container, mFragment).commit();
	}

}
