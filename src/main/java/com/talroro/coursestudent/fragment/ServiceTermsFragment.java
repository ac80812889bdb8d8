/*
 * Shows the static service-terms layout under a navigation bar with a back button, and the only
 * click it handles is that back button, which goes to backClick.
 */
package com.talroro.coursestudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;

/**
 * 服务条款
 */
public class ServiceTermsFragment extends NPBaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_service_terms, container, false);
		setNavitationBar(view, getResources().getString(R.string.service_terms_title), R.drawable.title_return, -1);
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.navitationLeftBut) backClick(v);
	}
}
