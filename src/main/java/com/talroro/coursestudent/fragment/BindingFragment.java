/*
 * Links a third-party login to an existing local account. The third-party nickname, avatar, id and
 * app name are read from the host activity's intent when the view is created. The bind button
 * checks the account and password and then calls bindLocalUser with them. On success it broadcasts
 * BIND_SUCCEE with the credentials and finishes. BindExistAccountFragment reuses this class
 * unchanged.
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
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.user.NPSession;

import info.wangchen.simplehud.SimpleHUD;

/**
 * 第三方账号绑定已有账号
 */
public class BindingFragment extends NPBaseFragment {

	@ViewInject(R.id.binding_account)
	private EditText mAccount;
	@ViewInject(R.id.binding_password)
	private EditText mPassword;
	@ViewInject(R.id.binding_button)
	private Button mButton;

	private String userName;// 第三方昵称
	private String userIcon;// 第三方头像
	private String uId;
	private NPOAuthServerType serverType;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_binding, container, false);
		ViewUtils.inject(this, view);
		Intent intent = getActivity().getIntent();
		userName = intent.getStringExtra("userName");
		userIcon = intent.getStringExtra("userIcon");
		uId = intent.getStringExtra("uId");
		String appName = intent.getStringExtra("appName");
		// Three literal app names map to their NPOAuthServerType constants; any other value,
		// including a missing extra, falls back to QQ.
		if ("新浪".equals(appName)) {
			serverType = NPOAuthServerType.SinaWeibo;
		} else if ("人人".equals(appName)) {
			serverType = NPOAuthServerType.RenRen;
		} else if ("微信".equals(appName)) {
			serverType = NPOAuthServerType.WebChat;
		} else {
			serverType = NPOAuthServerType.QQ;
		}
		setNavitationBar(view, getResources().getString(R.string.binding_user_count), R.drawable.title_return, -1);
		mButton.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navitationLeftBut:
			backClick(v);
			break;
		case R.id.binding_button:
			final String account = mAccount.getText().toString().trim();
			// Only the account is trimmed; the password is sent exactly as typed, spaces included.
			final String password = mPassword.getText().toString();
			if (TextUtils.isEmpty(account)) {
				Toast.makeText(getActivity(), getResources().getString(R.string.user_infor_null), Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(password)) {
				Toast.makeText(getActivity(), getResources().getString(R.string.user_password_null), Toast.LENGTH_SHORT).show();
			} else {
				SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.binding_loading), true);
				NPAPIUser.sharedInstance().bindLocalUser(serverType, uId, false, userName, userIcon, account, password,
						new NPOnClientCallback<NPSession>() {
							@Override
							public void onSuccess(NPSession data) {
								SimpleHUD.dismiss();
								// 登录页面收到广播后进入主页面
								Intent intent = new Intent(BIND_SUCCEE);
								// The receiver reads the account and password under userName and
								// userPassword.
								intent.putExtra("userName", account);
								intent.putExtra("userPassword", password);
								getActivity().sendBroadcast(intent, BROADCAST_PERMISSION);
								getActivity().finish();
							}

							@Override
							public void onError(NPError error) {
								// On both callback paths the HUD is dismissed before any further
								// message is shown.
								SimpleHUD.dismiss();
								alertDialog(error.userTipMessage);
							}
						});
			}
			break;
		default:
			break;
		}
	}
}
