/*
 * Binds an email address to the current user. On the bind button it trims the input, shows a
 * loading HUD, and asks the server whether the address is acceptable before sending the update.
 * Every outcome dismisses the HUD. A successful bind broadcasts BIND_USER_ACCOUNT_SUCCEE, which
 * ChangeUserAccountFragment listens for to close itself, and then finishes the host activity.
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
 * 描述：绑定邮箱
 */
public class BindEmailFragment extends NPBaseFragment {

	@ViewInject(R.id.bindemail_email)
	private EditText mEmail;
	@ViewInject(R.id.bindemail_button)
	private Button mButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_bind_email, container, false);
		ViewUtils.inject(this, view);
		// The navigation bar uses a text back button, which is why onClick handles
		// navitationLeftTextBut rather than the image button id.
		setNavitationBar(view, getResources().getString(R.string.binding_email), getResources().getString(R.string.apprback), null);
		mButton.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navitationLeftTextBut:
			backClick(v);
			break;
		case R.id.bindemail_button:
			final String email = mEmail.getText().toString().trim();
			// Input made only of spaces trims to empty and is rejected before any request is sent.
			if (TextUtils.isEmpty(email)) {
				Toast.makeText(getActivity(), getResources().getString(R.string.user_infor_null), Toast.LENGTH_SHORT).show();
				return;
			}
			SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.binding_loading), true);
			NPAPIUser.sharedInstance().checkEmail(email, new NPOnClientCallback<Boolean>() {
				@Override
				public void onSuccess(Boolean data) {
					// A false check stops here with a format-error toast, and the update call is
					// never made.
					if (!data) {
						SimpleHUD.dismiss();
						Toast.makeText(getActivity(), getResources().getString(R.string.user_emailformat_error), Toast.LENGTH_SHORT).show();
						return;
					}
					NPAPIUser.sharedInstance().updateUserEmail(email, new NPOnClientCallback<Boolean>() {
						@Override
						public void onSuccess(Boolean data) {
							SimpleHUD.dismiss();
							// The server can answer without an error yet return false; in that
							// case the screen stays open with a failure toast.
							if (data) {
								getActivity().sendBroadcast(new Intent(BIND_USER_ACCOUNT_SUCCEE), BROADCAST_PERMISSION);
								Toast.makeText(getActivity(), getResources().getString(R.string.binding_succeed), Toast.LENGTH_SHORT).show();
								getActivity().finish();
							} else {
								Toast.makeText(getActivity(), getResources().getString(R.string.binding_fialuer), Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onError(NPError error) {
							SimpleHUD.dismiss();
							alertDialog(error.userTipMessage);
						}
					});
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
