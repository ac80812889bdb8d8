/*
 * Shows the bind-success message, filled with the phone number from the host activity's "phone"
 * intent extra. Any click sent to this fragment goes back through backClick.
 */
package com.talroro.coursestudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;

/**
 * 描述：手机绑定成功
 */
public class BindPhoneSuccessFragment extends NPBaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_bind_phone_success, container, false);
		setNavitationBar(view, getResources().getString(R.string.binding_succeed), R.drawable.title_return, -1);
		((TextView) view.findViewById(R.id.bindphonesuccess_text)).setText(
				getResources().getString(R.string.bindphone_success, getActivity().getIntent().getStringExtra("phone")));
		view.findViewById(R.id.bindphonesuccess_button).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		// There is no id check, so the success button and any other view using this listener all
		// go back.
		backClick(v);
	}
}
