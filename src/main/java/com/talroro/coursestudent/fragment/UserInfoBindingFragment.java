/*
 * Shows the name, avatar and login type of a user who signed in through a third-party account, and
 * offers two ways forward: bind the identity to an existing account, or register a new account
 * bound to it. The identity values come from the saved-state bundle on recreation, or otherwise
 * from the host activity's intent, and are saved back under the same keys. The bind button
 * forwards them unchanged to BindingActivity. The register button calls NPAPIUser and, on success,
 * broadcasts REGISTERANDBIND and closes the host activity. A receiver listening for BIND_SUCCEE
 * also closes the host; it is registered when the view is built and unregistered in onDestroy.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.BindingActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.user.NPSession;

public class UserInfoBindingFragment extends NPBaseFragment {

	@ViewInject(R.id.buttonBindTalroro)
	Button mBtnBind;
	@ViewInject(R.id.buttonRegisterTalroRo)
	Button mBtnRegister;
	@ViewInject(R.id.txtUserName)
	TextView mTextUserName;
	@ViewInject(R.id.imageuser)
	ImageView mImageUser;
	@ViewInject(R.id.txtThirdLoginName)
	TextView mTextLoginName;
	@ViewInject(R.id.txtThirdLoginType)
	TextView mTextLoginType;

	private String userName;// 用户名
	private String userImage;// 用户头像
	private String appName;// 第三方登录类型
	/**
	 * uId, accessToken and expires_in are never shown on screen; they are only carried between the
	 * intent, the saved state and the extras sent to BindingActivity.
	 */
	private String uId;
	private String accessToken;
	private long expires_in;
	/**
	 * Set from appName in initView and used only by the register-and-bind call.
	 */
	private NPOAuthServerType serverType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state wins over the intent so values survive recreation; the keys must match
		// onSaveInstanceState, including "userIcon" for userImage.
		if (savedInstanceState != null) {
			userName = savedInstanceState.getString("userName");
			userImage = savedInstanceState.getString("userIcon");
			appName = savedInstanceState.getString("appName");
			uId = savedInstanceState.getString("uId");
			accessToken = savedInstanceState.getString("accessToken");
			expires_in = savedInstanceState.getLong("expires_in", 0);
		} else {
			// On first creation, any missing string extra becomes null, and a missing expires_in
			// becomes 0.
			Intent intent = getActivity().getIntent();
			userName = intent.getStringExtra("userName");
			userImage = intent.getStringExtra("userIcon");
			appName = intent.getStringExtra("appName");
			uId = intent.getStringExtra("uId");
			accessToken = intent.getStringExtra("accessToken");
			expires_in = intent.getLongExtra("expires_in", 0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_info_binding,
				container, false);
		// Injection must run before initView, which reads the @ViewInject fields.
		ViewUtils.inject(this, view);
		ListenBroadcastReceiver();
		initView(view);
		return view;
	}

	private void initView(View view) {
		serverType = NPOAuthServerType.QQ;
		// appName must be non-null here. Matching is exact, so "新浪" gives SinaWeibo and any name
		// outside the three listed, for example "微信", falls through to WebChat.
		if (appName.equals("QQ")) {
			serverType = NPOAuthServerType.QQ;
		} else if (appName.equals("新浪")) {
			serverType = NPOAuthServerType.SinaWeibo;
		} else if (appName.equals("人人")) {
			serverType = NPOAuthServerType.RenRen;
		} else {
			serverType = NPOAuthServerType.WebChat;
		}
		mTextLoginType.setText(appName);
		mTextLoginName.setText(userName);
		mTextUserName.setText(userName);
		// The avatar is loaded only for a URL of at least two characters; an empty or
		// one-character value leaves the layout's default image.
		if (userImage != null && userImage.length() > 1) {
			NPImageLoader.loadingImage(userImage, mImageUser,
					R.drawable.menu_default_user);
		}
		setNavitationBar(view,
				getResources().getString(R.string.binding_user_count),
				R.drawable.title_return, -1);
		mBtnBind.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// All six values go out under the same keys this fragment reads, so
				// BindingActivity receives the same identity.
				Intent intent = new Intent();
				intent.putExtra("userName", userName);
				intent.putExtra("userIcon", userImage);
				intent.putExtra("appName", appName);
				intent.putExtra("uId", uId);
				intent.putExtra("accessToken", accessToken);
				intent.putExtra("expires_in", expires_in);
				intent.setClass(getActivity(), BindingActivity.class);
				startActivity(intent);
			}
		});

		mBtnRegister.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StatService.onEvent(getActivity(), "binding_login",
						"绑定第三方立即登录");
				// Unlike the bind path, this call passes uId, userName and userImage but not
				// accessToken or expires_in.
				NPAPIUser.sharedInstance().registerAndBind(serverType, uId,
						"", "", true, userName, userImage,
						new NPOnClientCallback<NPSession>() {
							@Override
							public void onSuccess(NPSession data) {
								Intent intent = new Intent(
										REGISTERANDBIND);
								// The broadcast requires BROADCAST_PERMISSION, so only receivers
								// holding it get REGISTERANDBIND.
								getActivity().sendBroadcast(intent, BROADCAST_PERMISSION);
								getActivity().finish();
							}

							@Override
							public void onError(NPError error) {
								// On failure the user sees the error's tip message and the screen
								// stays open.
								alertDialog(error.userTipMessage);
							}
						});
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("userName", userName);
		outState.putString("userIcon", userImage);
		outState.putString("appName", appName);
		outState.putString("uId", uId);
		outState.putString("accessToken", accessToken);
		outState.putLong("expires_in", expires_in);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v) {
		// Only the navigation bar's left button is handled, as a back action.
		switch (v.getId()) {
		case R.id.navitationLeftBut:
			backClick(v);
			break;

		default:
			break;
		}
	}

	/**
	 * 界面跳转
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Any BIND_SUCCEE broadcast closes the host activity, whatever its extras.
			getActivity().finish();
		}
	};

	// 监听广播
	private void ListenBroadcastReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BIND_SUCCEE);
		// Senders must hold BROADCAST_PERMISSION. With a null handler, onReceive runs on the main
		// thread.
		getActivity().registerReceiver(broadcastReceiver, intentFilter, BROADCAST_PERMISSION, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(broadcastReceiver);
	}
}
