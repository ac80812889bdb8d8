/*
 * Shows the account already bound and sends the user to InputPassWordActivity to replace it. The
 * name extra selects the screen: "phone" gives the phone title and any other value the email
 * title, and the extra is passed on unchanged. A receiver registered along with the view closes
 * the host activity when BIND_USER_ACCOUNT_SUCCEE arrives. The email and phone binding screens
 * send that broadcast after a successful bind.
 */
package com.talroro.coursestudent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.InputPassWordActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 描述：显示已绑定的账号，验证密码后更换
 */
public class ChangeUserAccountFragment extends NPBaseFragment {

	@ViewInject(R.id.changeaccount_name)
	private TextView mAccountName;
	@ViewInject(R.id.changeaccount_button)
	private Button mButton;

	private String mName;//phone 或 email

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_change_user_account, container, false);
		ViewUtils.inject(this, view);
		mName = getActivity().getIntent().getStringExtra("name");
		setNavitationBar(view, getResources().getString("phone".equals(mName) ? R.string.binding_phone : R.string.binding_email),
				getResources().getString(R.string.apprback), null);
		mAccountName.setText(getActivity().getIntent().getStringExtra("accountName"));
		mButton.setOnClickListener(this);
		// 绑定成功后关闭页面
		getActivity().registerReceiver(broadcastReceiver, new IntentFilter(BIND_USER_ACCOUNT_SUCCEE), BROADCAST_PERMISSION, null);
		return view;
	}

	/**
	 * This is a field initializer, so the receiver already exists when onCreateView registers it,
	 * even though it is declared below.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			getActivity().finish();
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(broadcastReceiver);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navitationLeftTextBut:
			backClick(v);
			break;
		case R.id.changeaccount_button:
			startActivity(new Intent(getActivity(), InputPassWordActivity.class).putExtra("name", mName));
			break;
		default:
			break;
		}
	}
}
