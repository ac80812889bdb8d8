/*
 * Binds a phone number in two steps. The code button checks the number with the server and, if it
 * is allowed, requests a verification code that comes back to the app. The bind button compares
 * the typed code locally before sending the update. mCode and mCodePhone link the two steps, so
 * binding needs an earlier code request for the same number. Success broadcasts
 * BIND_USER_ACCOUNT_SUCCEE, opens BindPhoneSuccessActivity with the number and finishes.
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
import android.widget.TextView;
import android.widget.Toast;

import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.BindPhoneSuccessActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 描述：绑定手机
 */
public class BindPhoneFragment extends NPBaseFragment {

	@ViewInject(R.id.bindphone_phone)
	private EditText mPhone;
	@ViewInject(R.id.bindphone_code)
	private EditText mCodeText;
	@ViewInject(R.id.bindphone_getcode)
	private TextView mGetCode;
	@ViewInject(R.id.bindphone_button)
	private Button mButton;

	private String mCode;//服务器发送的验证码
	private String mCodePhone;//验证码发往的手机号

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_bind_phone, container, false);
		ViewUtils.inject(this, view);
		// The navigation bar uses an image back button, hence navitationLeftBut in onClick.
		setNavitationBar(view, getResources().getString(R.string.binding_phone), R.drawable.title_return, -1);
		mGetCode.setOnClickListener(this);
		mButton.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		// The number is read on every click, including back, so both branches below use the same
		// trimmed value.
		final String phone = mPhone.getText().toString().trim();
		switch (v.getId()) {
		case R.id.navitationLeftBut:
			backClick(v);
			break;
		case R.id.bindphone_getcode:
			if (TextUtils.isEmpty(phone)) {
				toast(getResources().getString(R.string.user_account_tip2));
				return;
			}
			NPAPIUser.sharedInstance().checkPhone(phone, new NPOnClientCallback<Boolean>() {
				@Override
				public void onSuccess(Boolean data) {
					if (!data) {
						toast(getResources().getString(R.string.binding_phone_enable));
						return;
					}
					NPAPIUser.sharedInstance().getPhoneActivate(phone, new NPOnClientCallback<String>() {
						@Override
						public void onSuccess(String code) {
							// The code and the number are stored together, so a code is only
							// accepted for the number it was requested for.
							mCode = code;
							mCodePhone = phone;
							toast(getResources().getString(R.string.binding_send_success));
						}

						@Override
						public void onError(NPError error) {
							toast(error.userTipMessage);
						}
					});
				}

				@Override
				public void onError(NPError error) {
					toast(error.userTipMessage);
				}
			});
			break;
		case R.id.bindphone_button:
			String code = mCodeText.getText().toString().trim();
			if (TextUtils.isEmpty(code)) {
				toast(getResources().getString(R.string.user_code_null));
			} else if (!code.equals(mCode) || !phone.equals(mCodePhone)) {
				toast(getResources().getString(R.string.user_code_error));
			} else {
				NPAPIUser.sharedInstance().updateUserPhone(phone, new NPOnClientCallback<Boolean>() {
					@Override
					public void onSuccess(Boolean data) {
						// A false result keeps the screen open; no HUD is used anywhere on this
						// screen, only toasts.
						if (data) {
							getActivity().sendBroadcast(new Intent(BIND_USER_ACCOUNT_SUCCEE), BROADCAST_PERMISSION);
							startActivity(new Intent(getActivity(), BindPhoneSuccessActivity.class).putExtra("phone", phone));
							getActivity().finish();
						} else {
							toast(getResources().getString(R.string.binding_fialuer));
						}
					}

					@Override
					public void onError(NPError error) {
						toast(error.userTipMessage);
					}
				});
			}
			break;
		default:
			break;
		}
	}

	private void toast(String text) {
		Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
	}
}
