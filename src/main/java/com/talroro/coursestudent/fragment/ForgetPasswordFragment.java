/*
 * Lets the user reset a forgotten password. It reads the account typed in, asks the user API to
 * reset it, and on success returns the account name to the host activity as its result and closes
 * that activity. A blocking loading HUD covers the request and is dismissed in both callbacks. A
 * refusal or an error is shown in an alert dialog.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import info.wangchen.simplehud.SimpleHUD;

/**
 * 找回密码
 */
public class ForgetPasswordFragment extends NPBaseFragment {

	@ViewInject(R.id.forget_account)
	private EditText mAccount;
	@ViewInject(R.id.forget_button)
	private Button mButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
		// Fills the @ViewInject fields from this view. It must run before mButton is used on the
		// next lines, or that field would still be null.
		ViewUtils.inject(this, view);
		setNavitationBar(view, getResources().getString(R.string.forget_password_title), R.drawable.title_return, -1);
		mButton.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navitationLeftBut:
			backClick(v);
			break;
		case R.id.forget_button:
			// Trimmed so that an input of only spaces counts as empty and is rejected below.
			final String account = mAccount.getText().toString().trim();
			if (TextUtils.isEmpty(account)) {
				Toast.makeText(getActivity(), getResources().getString(R.string.user_infor_null), Toast.LENGTH_SHORT).show();
				return;
			}
			SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.pleasewait_tip), true);
			NPAPIUser.sharedInstance().forgetPassword(account, new NPOnClientCallback<Boolean>() {
				@Override
				public void onSuccess(Boolean data) {
					SimpleHUD.dismiss();
					if (data) {
						Toast.makeText(getActivity(), getResources().getString(R.string.forget_password_succeed), Toast.LENGTH_SHORT).show();
						// The calling activity gets the entered account under the "userName"
						// extra, together with RETRIEVE_PASSWORD_RESULTCODE.
						getActivity().setResult(RETRIEVE_PASSWORD_RESULTCODE, new Intent().putExtra("userName", account));
						getActivity().finish();
					} else {
						alertDialog(getResources().getString(R.string.forget_password_fail));
					}
				}

				@Override
				public void onError(NPError error) {
					SimpleHUD.dismiss();
					alertDialog(error.userTipMessage);
				}
			});
			break;
		default:
			break;
		}
	}
}
