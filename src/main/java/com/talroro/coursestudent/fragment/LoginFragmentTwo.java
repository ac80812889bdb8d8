/*
 * Runs the login screen's three entry paths: automatic login with saved credentials, third-party
 * OAuth login, and a hand-off to the account login screen. On view creation it wires the click
 * handlers, tries automatic login (or shows the splash screen on first run), and registers three
 * broadcast receivers that onDestroy unregisters. A third-party tap installs an SSO handler, then
 * thirdSsoLogin runs OAuth verify, fetches the profile and calls ssoLogin. On success, getState
 * opens MainActivity; on failure, the binding screen opens with the profile, and a later
 * bind-success broadcast feeds credentials into login. The fields uId, accessToken, expireTime,
 * name and image are written by the OAuth callbacks and read by those intents.
 */
package com.talroro.coursestudent.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.AccountLoginActivity;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.SplashActivity;
import com.talroro.coursestudent.activity.UserInfoBindingActivity;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.db.NPDBUser;
import com.talroro.entity.NPLoginUserL;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.type.NPAuthenticateState;
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.user.NPSession;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.RenrenSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import info.wangchen.simplehud.SimpleHUD;

import java.util.Map;
import java.util.Set;

/**
 * 三方登陆
 */
public class LoginFragmentTwo extends NPBaseFragment implements View.OnClickListener, IConstants {
	
	/**
	 * Each of these names is passed into thirdSsoLogin, compared there with equals to pick the
	 * server type and profile keys, and sent on as the appName extra, so changing one changes that
	 * mapping.
	 */
	private static final String LOGIN_QQ_NAME = "QQ";  //qq登陆界面需要的数据

	private static final String LOGIN_WEIXIN_NAME = "微信";  //微信登陆界面需要的数据
	
	private static final String LOGIN_SINA_NAME = "新浪";  //新浪登陆界面需要的数据
	
	private static final String LOGIN_RENREN_NAME = "人人";  //人人登陆界面需要的数据
	
	/**
	 * Preferences file read by getIsFirst; when the isFirstIn key is absent the user counts as
	 * first-time.
	 */
	private static final String SHAREDPREFERENCES_NAME = "first_pref";
	
	/**
	 * Request code for the account login screen opened from the talroro_login button.
	 */
	private static final int REQUST_CODE= 3;
	
	@ViewInject(R.id.login_renren_icon)
	private ImageButton mRenRenIcon;
	
	@ViewInject(R.id.login_weixin_icon)
	private ImageButton mWeiXinIcon;
	
	@ViewInject(R.id.login_sina_icon)
	private ImageButton mSinaIcon;
	
	@ViewInject(R.id.login_qq_icon)
	private ImageButton mQQIcon;
	
	@ViewInject(R.id.talroro_login)
	private Button mLoginButton;
	
	/**
	 * Filled from the expires_in string of the OAuth bundle and forwarded as a long extra.
	 */
	private long expireTime;
	private String expires_in;
	
	/** 授权登录的类 **/
	private final UMSocialService mLogin = UMServiceFactory.getUMSocialService("com.umeng.login");
	public final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	
	/**
	 * Overwritten by each OAuth attempt and read later by getState or the binding intent, so they
	 * always hold the latest attempt's values.
	 */
	private String uId = null;
	private String accessToken = null;
	private Boolean mPasswordHidden = true;
	String name = null;
	String image = null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frgment_login3, container,false);
		// Must run before initView, because the @ViewInject fields stay null until injection.
		ViewUtils.inject(this, view);
		initView(view);
		return view;
	}
	
	private void initView(View view){
		mSinaIcon.setOnClickListener(this);
		mQQIcon.setOnClickListener(this);
		mRenRenIcon.setOnClickListener(this);
		mWeiXinIcon.setOnClickListener(this);
		mLoginButton.setOnClickListener(this);
		// Runs before the receivers are registered, so an auto login that finishes the activity
		// still leaves onDestroy with receivers to unregister.
		autoLogin();
		initListenBroadcastReceiver();
	}
	/**
	 * 查看首次登陆
	 */
	private boolean getIsFirst(){
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences preferences = getActivity().getSharedPreferences(SHAREDPREFERENCES_NAME, 0);
		boolean isFirstIn = preferences.getBoolean("isFirstIn", true);
      return isFirstIn;
	}
	/**
	 * 监听注册一些服务
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			getActivity().finish();
		}
	};

	/**
	 * A REGISTERANDBIND broadcast goes straight to MainActivity and closes this screen.
	 */
	private BroadcastReceiver registerAndBindReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			Intent succeedIntent = new Intent(getActivity(), MainActivity.class);
			startActivity(succeedIntent);
		  	getActivity().finish();
		}
	};

	/**
	 * The binding screen reports success with the account's user name and password, which are then
	 * used for a normal login.
	 */
	private BroadcastReceiver bindSucceedReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			String name = intent.getStringExtra("userName");
			String password = intent.getStringExtra("userPassword");
			login(name,password);
		}
	};

	@Override
	public void onPause() {
		super.onPause();
		// Paired with onResume so page-time statistics cover only the visible period.
		StatService.onPause(this);
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}


	private void initListenBroadcastReceiver(){
		//注册
		IntentFilter filter = new IntentFilter();  
	    filter.addAction(REGISTERANDBIND);
	    // Only senders holding BROADCAST_PERMISSION can reach this receiver; the null handler
	    // delivers onReceive on the main thread.
	    getActivity().registerReceiver(registerAndBindReceiver, filter, BROADCAST_PERMISSION, null);
		//绑定
		IntentFilter bindfilter = new IntentFilter();  
	    bindfilter.addAction(BIND_SUCCEE);
	    getActivity().registerReceiver(bindSucceedReceiver, bindfilter, BROADCAST_PERMISSION, null);

		IntentFilter registerAuto = new IntentFilter();
		registerAuto.addAction(REGISTER_AUTO_SUCCEE);
		getActivity().registerReceiver(broadcastReceiver, registerAuto, BROADCAST_PERMISSION, null);

	}
	/**
	 * 自动登陆
	 */
	private void autoLogin(){
		try {
		// Wrapped in try so a failure reading the database or starting the splash screen is logged
		// instead of crashing view creation.
		NPLoginUserL loginUserInfo = NPDBUser.sharedInstance().getLoginUserInfo();
		// The first-run check wins: with isFirstIn absent or true, the splash screen starts even
		// when a saved user exists, and no login is attempted.
		if(getIsFirst()){
			startActivity(new Intent().setClass(getActivity(), SplashActivity.class));
		} else if(loginUserInfo != null){
			login(loginUserInfo.getUserName(),loginUserInfo.getPassword());
		}

		} catch (Exception e){
			LogUtils.e(e.toString());
		}
	}
	
	
	/**
	 * 登陆
	 * @param userName
	 * @param userPassWord
	 */
	private void login(final String userName,final String userPassWord){
		InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard before the loading HUD covers the screen.
		if (imm.isActive()) {
		    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(),
		                        InputMethodManager.HIDE_NOT_ALWAYS);
		}
		SimpleHUD.showLoadingMessage(getActivity(), getResources().getText(R.string.login_bebeinglogin).toString(), true);
			// On success MainActivity opens and this activity finishes; on error the HUD is
			// dismissed and the server's userTipMessage is shown in a dialog.
			NPAPIUser.sharedInstance().login(userName, userPassWord, new NPOnClientCallback<NPSession>() {
				
				@Override
				public void onSuccess(NPSession data) {
					SimpleHUD.dismiss();
					Intent intent = new Intent(getActivity(),
							MainActivity.class);
					startActivity(intent);
					getActivity().finish();
				}
				
				@Override
				public void onError(NPError error) {
					SimpleHUD.dismiss();
					alertDialog(error.userTipMessage);
				}
			});
		
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_sina_icon:  //新浪登陆
			StatService.onEvent(getActivity(), "sina_login", "新浪登陆");
			SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.login_thrid_wait), true);
		    SinaSsoHandler sinaSsoHandler = new SinaSsoHandler(getActivity());  
		    sinaSsoHandler.addToSocialSDK();  
		    mController.getConfig().setSsoHandler(sinaSsoHandler);
			thirdSsoLogin(SHARE_MEDIA.SINA, LOGIN_SINA_NAME);
			break;
		case R.id.login_qq_icon:  //qq登陆
			// QQ and WeChat first check that the client app is installed; if it is missing only a
			// toast appears and no HUD is shown.
			UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(getActivity(), "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY"); 
			if(qqSsoHandler.isClientInstalled()){
				StatService.onEvent(getActivity(), "QQ_login", "qq登陆");
				SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.login_thrid_wait), true);
		        qqSsoHandler.addToSocialSDK();  
		        mController.getConfig().setSsoHandler(qqSsoHandler); 
				thirdSsoLogin(SHARE_MEDIA.QQ, LOGIN_QQ_NAME);
			} else {
				Toast.makeText(getActivity(), getResources().getString(R.string.uninstall_qq), Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.login_renren_icon:  //人人网登陆
			StatService.onEvent(getActivity(), "renren_login", "人人登陆");
			SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.login_thrid_wait), true);
			RenrenSsoHandler renrenSsoHandler = new RenrenSsoHandler(getActivity(), "YOUR_RENREN_APP_ID", "YOUR_RENREN_APP_KEY", "YOUR_RENREN_SECRET"); 
	        renrenSsoHandler.addToSocialSDK();  
	        mController.getConfig().setSsoHandler(renrenSsoHandler);  
			thirdSsoLogin(SHARE_MEDIA.RENREN, LOGIN_RENREN_NAME);
			break;
		case R.id.login_weixin_icon:  //微信登陆
			UMWXHandler wxHandler = new UMWXHandler(getActivity(), "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");  
			if(wxHandler.isClientInstalled()){
				StatService.onEvent(getActivity(), "weixin_login", "微信登陆");
				SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.login_thrid_wait), true);
			    wxHandler.addToSocialSDK();  
				thirdSsoLogin(SHARE_MEDIA.WEIXIN, LOGIN_WEIXIN_NAME);
			} else {
				Toast.makeText(getActivity(), getResources().getString(R.string.uninstall_webchat), Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.talroro_login:  //跳到账号登陆界面
			Intent intent = new Intent();
			intent.setClass(getActivity(), AccountLoginActivity.class);
			// Uses startActivityForResult so onActivityResult can close this screen after an
			// account login.
			startActivityForResult(intent, REQUST_CODE);
			break;
		default:
			break;
		} 
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Only the result code is checked: any returning activity that reports RESULT_OK finishes
	    // the host.
	    switch (resultCode) {
	    //账号登陆成功后finish直接到我的课程界面
	    case Activity.RESULT_OK:
	    	getActivity().finish();
	    	break;
	    default:
	    	break;
		}
    }

	/**
	 * 三方登陆
	 * @param thirdType(登陆类型)
	 * @param thirdName(三方登陆名字)
	 */
	private void thirdSsoLogin(final SHARE_MEDIA thirdType, final String thirdName){
		// The listener's onError, onCancel and failed onComplete paths each dismiss the HUD shown
		// by the click.
		mLogin.doOauthVerify(getActivity(), thirdType, new SocializeListeners.UMAuthListener() {
			@Override
			public void onStart(SHARE_MEDIA platform) {
			}
			
			@Override
			public void onError(SocializeException e, SHARE_MEDIA platform) {
				SimpleHUD.dismiss();
			}
			
			@Override
		public void onComplete(Bundle bundle, SHARE_MEDIA platform) {
				// A missing bundle or an empty uid counts as failure; only a non-empty uid
				// continues to the profile fetch.
				if (bundle != null && !TextUtils.isEmpty(bundle.getString("uid"))) {
					uId = bundle.getString("uid");
					accessToken = bundle.getString("access_token");
					expires_in = bundle.getString("expires_in");
					// expires_in arrives as a string, for example "7200", which becomes 7200L.
					expireTime = Long.parseLong(expires_in);
					mLogin.getPlatformInfo(getActivity(), thirdType, new SocializeListeners.UMDataListener() {
						
						@Override
					public void onStart() {
						}
						
						@Override
					public void onComplete(int status, Map<String, Object> info) {
							// The profile is used only for status 200 with a non-null map; any
							// other result just dismisses the HUD.
							if(status == 200 && info != null){
								StringBuilder sb = new StringBuilder();  
								Set<String> keys = info.keySet();
								final NPOAuthServerType npoAuthServerType;
								// Any name other than the Sina, QQ and RenRen constants maps to
								// WebChat.
								if(thirdName.equals(LOGIN_SINA_NAME)){
									npoAuthServerType = NPOAuthServerType.SinaWeibo;
								} else if(thirdName.equals(LOGIN_QQ_NAME)){
									npoAuthServerType = NPOAuthServerType.QQ;
								} else if(thirdName.equals(LOGIN_RENREN_NAME)){
									npoAuthServerType = NPOAuthServerType.RenRen;
								} else {
									npoAuthServerType = NPOAuthServerType.WebChat;
								}
								// WeChat profiles use the nickname and headimgurl keys, the others
								// screen_name and profile_image_url. Both are assigned inside the
								// key loop, so an empty map leaves the previous attempt's values.
								if(thirdName.equals(LOGIN_WEIXIN_NAME)){
									for(String key : keys){  
										sb.append(key + "="	+ info.get(key).toString() + "\r\n");  
										name = (String)info.get("nickname");
										image = (String)info.get("headimgurl");
						            }  
								}
								else{
									for(String key : keys){  
										sb.append(key + "="	+ info.get(key).toString() + "\r\n");  
										name = (String)info.get("screen_name");
										image = (String)info.get("profile_image_url");
						            }  
								}
								NPAPIUser.sharedInstance().ssoLogin(npoAuthServerType , uId, accessToken, expireTime, "111",new NPOnClientCallback<NPSession>() {
									@Override
									public void onSuccess(NPSession data) {
										NPAuthenticateState npState = data.user.getAuthenticateState();
										getState(npState, thirdName);
									}
									@Override
									public void onError(NPError error) {
										// A failed SSO login opens the binding screen without
										// finishing, so this fragment stays alive to receive its
										// bind-success broadcast.
										Intent intent = new Intent(getActivity(),UserInfoBindingActivity.class);
										intent.putExtra("userName", name);
										intent.putExtra("userIcon", image);
										intent.putExtra("appName", thirdName);
										intent.putExtra("uId", uId);
										intent.putExtra("accessToken", accessToken);
										intent.putExtra("expires_in", expireTime);
										SimpleHUD.dismiss();
										startActivity(intent);
									}
								});
							} else {
								SimpleHUD.dismiss();
							}
						}
					});
				} else {
					SimpleHUD.dismiss();
				}
			}
			
			@Override
			public void onCancel(SHARE_MEDIA platform) {
				SimpleHUD.dismiss();
			}
		});
	}
	
	/**
	 * 获取头像，昵称后页面跳转和三方登陆后的状态
	 */
	private void getState(NPAuthenticateState npState, String thirdType){
		// Forwards the same extras as the binding intent, then dismisses the HUD and closes the
		// login screen.
		Intent intent = new Intent(getActivity(), MainActivity.class);
		intent.putExtra("userName", name);
		intent.putExtra("userIcon", image);
		intent.putExtra("appName", thirdType);
		intent.putExtra("uId", uId);
		intent.putExtra("accessToken", accessToken);
		intent.putExtra("expires_in", expireTime);
		SimpleHUD.dismiss();
		startActivity(intent);
		getActivity().finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Must match the three registrations in initListenBroadcastReceiver.
		getActivity().unregisterReceiver(broadcastReceiver);
	  	getActivity().unregisterReceiver(registerAndBindReceiver);
		getActivity().unregisterReceiver(bindSucceedReceiver);
	}
}
