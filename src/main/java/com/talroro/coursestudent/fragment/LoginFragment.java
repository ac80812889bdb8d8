/*
 * Runs the student app's login screen. Typed or stored credentials go through NPAPIUser.login:
 * success opens MainActivity and finishes the host activity, and failure shows the server's tip.
 * The four social buttons each run a chain of Umeng OAuth verification, then a platform profile
 * fetch, then NPAPIUser.ssoLogin; when the server accepts the account the chain opens
 * MainActivity, and otherwise it opens UserInfoBindingActivity. On start the fragment either
 * clears the fields or replays the stored credentials, chosen by an "out" code kept across
 * recreation. Broadcast receivers let the register and bind screens hand control back, and the
 * nested OAuth callbacks share the uId, token, name and image fields.
 */
package com.talroro.coursestudent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.ForgetPasswordActivity;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.RegisterUserActivity;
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
 * 用户登录
 */
public class LoginFragment extends NPBaseFragment implements View.OnClickListener, IConstants
{
    /**
     * Display names sent as the "appName" extra to MainActivity or UserInfoBindingActivity, so the
     * next screen knows which platform the social login came from.
     */
    private static final String LOGIN_QQ_NAME = "QQ";
    
    private static final String LOGIN_WEIXIN_NAME = "微信";
    
    private static final String LOGIN_SINA_NAME = "新浪";
    
    private static final String LOGIN_RENREN_NAME = "人人";
    
    /**
     * Preferences file read by getIsFirst; it holds the "isFirstIn" flag that decides whether
     * autoLogin goes to SplashActivity instead of logging in.
     */
    private static final String SHAREDPREFERENCES_NAME = "first_pref";
    
    @ViewInject(R.id.login_userName_editText)
    private EditText mUserName;
    
    @ViewInject(R.id.login_userPassword)
    private EditText mUserPassword;
    
    @ViewInject(R.id.login_button)
    private Button mLoginButton;
    
    @ViewInject(R.id.login_forget_user_password)
    private TextView mForgetPassword;
    
    @ViewInject(R.id.login_register)
    private TextView mRegister;
    
    private boolean mAutoLoginFlag;
    
    /**
     * Launch code taken from the "out" extra or from saved state; the value 23 makes onCreateView
     * empty both fields and skip autoLogin, and any other value, including the default 0, triggers
     * autoLogin.
     */
    private int mOutCode;
    
    @ViewInject(R.id.login_show_password)
    private ImageView mShowPassword;
    
    @ViewInject(R.id.login_sina_icon)
    private ImageButton mSinaIcon;
    
    @ViewInject(R.id.login_qq_icon)
    private ImageButton mQQIcon;
    
    @ViewInject(R.id.login_weixin_icon)
    private ImageButton mWeiXinIcon;
    
    @ViewInject(R.id.login_renren_icon)
    private ImageButton mRenRenIcon;
    
    /**
     * Umeng service under the "com.umeng.login" descriptor; every social branch calls
     * doOauthVerify and then getPlatformInfo on this instance.
     */
    private final UMSocialService mLogin = UMServiceFactory.getUMSocialService("com.umeng.login");
    
    /**
     * Separate Umeng service under the "com.umeng.share" descriptor; in this class the Sina, QQ
     * and Renren branches set their SSO handler on its config, and the WeChat branch does not.
     */
    public final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    
    /**
     * Platform user id from the latest OAuth completion; the nested profile and ssoLogin callbacks
     * read it later, so a second sign-in started before the first ends overwrites it.
     */
    private String uId = null;
    
    /**
     * OAuth token from the latest completion, read by the ssoLogin call and copied into the next
     * screen's extras.
     */
    private String accessToken = null;
    
    /**
     * Display name taken from the profile map ("screen_name", or "nickname" for WeChat); it keeps
     * its old value when the map lacks the key's entries.
     */
    String name = null;
    
    /**
     * Avatar URL taken from the profile map ("profile_image_url", or "headimgurl" for WeChat),
     * passed on as the "userIcon" extra.
     */
    String image = null;
    
    /**
     * Parsed form of expires_in; for example "7200" becomes 7200L, and that number goes both to
     * ssoLogin and into the "expires_in" extra.
     */
    private long expireTime;
    
    private String expires_in;
    
    /**
     * Tracks the password field's state for the eye icon; it starts true because the field begins
     * in password mode, and each tap flips it.
     */
    private Boolean mPasswordHidden = true;
    
    /**
     * 注册并绑定或绑定成功后，进入主页面并关闭此页面
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The intent contents are ignored, so both the register-and-bind action and the
            // bind-success action lead to the same jump to MainActivity.
            Intent succeedIntent = new Intent(getActivity(), MainActivity.class);
            startActivity(succeedIntent);
            // Finishing the host activity takes the login screen off the back stack, so Back from
            // MainActivity cannot return here.
            getActivity().finish();
        }
    };
    
    /**
     * Handles REGISTER_AUTO_SUCCEE: registration reports the new account's email and password, and
     * the receiver logs in with them at once.
     */
    private BroadcastReceiver registerSucceedReceiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String userEmail = intent.getStringExtra("userEmail");
            String userPassword = intent.getStringExtra("userPassword");
            // The fields must be filled before login() runs, because login() reads its credentials
            // from these EditTexts rather than from the intent.
            mUserName.setText(userEmail);
            mUserPassword.setText(userPassword);
            // Unlike the button and keyboard paths, no emptiness check runs before this call.
            login();
        }
        
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Saved state wins on recreation, so the code survives even if the activity's intent
        // changes; on a first start it comes from the launching intent, with 0 when the extra is
        // absent.
        if (savedInstanceState != null)
        {
            mOutCode = savedInstanceState.getInt("out", 0);
        }
        else
        {
            mOutCode = getActivity().getIntent().getIntExtra("out", 0);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Injection must come before initview, because every @ViewInject field is still null until
        // ViewUtils binds it to the inflated view.
        ViewUtils.inject(this, view);
        initview(view);
        // Code 23 blanks both fields and skips auto-login, so the user must enter credentials by
        // hand; any other code replays the stored account.
        if (mOutCode == 23)
        {
            mUserPassword.setText("");
            mUserName.setText("");
        }
        else
        {
            autoLogin();
        }
        return view;
    }
    
    /**
     * 
     * description：初始化数据
     * @param view
     * */
    private void initview(View view)
    {
        // Registers the broadcast receivers first, then sends all eight clickable views to
        // onClick, where a switch on the view id tells them apart.
        initListenBroadcastReceiver();
        mShowPassword.setOnClickListener(this);
        mLoginButton.setOnClickListener(this);
        mForgetPassword.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        mSinaIcon.setOnClickListener(this);
        mQQIcon.setOnClickListener(this);
        mWeiXinIcon.setOnClickListener(this);
        mRenRenIcon.setOnClickListener(this);
        // 键盘回车键
        mUserPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the IME "Go" action is handled. Returning true consumes it, and any other
                // action returns false so the editor's default behaviour runs.
                if (actionId == EditorInfo.IME_ACTION_GO)
                {
                    
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager)mUserPassword.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before validation, so it closes even when a toast
                    // reports an empty field.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    //判断是否为空
                    if (mUserName.getText() != null && mUserName.getText().length() > 0)
                    {
                        // Same order of checks as the login button: with both fields empty, only
                        // the user_infor_null toast appears.
                        if (mUserPassword.getText() != null && mUserPassword.getText().length() > 0)
                        {
                            login();
                        }
                        else
                        {
                            Toast.makeText(getActivity(),
                                    getResources().getString(R.string.user_password_null),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(), getResources().getString(R.string.user_infor_null),
                                Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        // Baidu StatService page tracking; onPause and onResume must stay paired, or the page
        // duration figures go wrong.
        StatService.onPause(this);
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        StatService.onResume(this);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Stored under the same "out" key that onCreate reads back, so code 23 still suppresses
        // auto-login after rotation or process recreation.
        outState.putInt("out", mOutCode);
        super.onSaveInstanceState(outState);
    }
    
    /**
     * 
     * description：自动登陆
     */
    private void autoLogin()
    {
        try
        {
            // The stored record is read before the first-run check, so a failure in the database
            // call also lands in the catch block.
            NPLoginUserL loginUserInfo = NPDBUser.sharedInstance().getLoginUserInfo();
            // A true flag, which is also the result when the flag has never been written, sends
            // the user to SplashActivity and no login is tried.
            if (getIsFirst())
            {
                // The host activity is not finished, so this login screen stays under
                // SplashActivity on the back stack.
                startActivity(new Intent().setClass(getActivity(), SplashActivity.class));
            }
            else
            {
                // Fills the fields with the stored account so that login() sends it. A null record
                // would throw here, and the catch block would leave the fields empty.
                mUserName.setText(loginUserInfo.getUserName());
                mUserPassword.setText(loginUserInfo.getPassword());
                login();
            }
        }
        catch (Exception e)
        {
            // Any exception is only logged; the screen stays open for manual entry and no error is
            // shown to the user.
            LogUtils.e(e.toString());
        }
    }
    
    /**
     * 
     * description：点击登陆
     */
    private void login()
    {
        //判断键盘是否开启
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method reports itself active; hiding uses the
        // password field's window token.
        if (imm.isActive())
        {
            imm.hideSoftInputFromWindow(mUserPassword.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        
        // The loading HUD's third argument is true. Both callbacks dismiss the HUD before doing
        // anything else, so it never outlives the request.
        SimpleHUD.showLoadingMessage(getActivity(),
                getResources().getText(R.string.login_bebeinglogin).toString(), true);
        // The field texts are sent as they are, with no trimming; callers decide whether empty
        // values are allowed through.
        NPAPIUser.sharedInstance().login(mUserName.getText().toString(), mUserPassword.getText().toString(),
                new NPOnClientCallback<NPSession>() {
                    
                    @Override
                    public void onSuccess(NPSession data)
                    {
                        SimpleHUD.dismiss();
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);
                        // Finishing the host activity keeps Back from MainActivity off the login
                        // screen.
                        getActivity().finish();
                    }
                    
                    @Override
                    public void onError(NPError error)
                    {
                        SimpleHUD.dismiss();
                        // Failure keeps the user here and shows the server's userTipMessage
                        // through the inherited alertDialog.
                        alertDialog(error.userTipMessage);
                    }
                });
        
    }
    
    /**
     * 
     * description：判断是否是第一次登陆
     */
    private boolean getIsFirst()
    {
        boolean isFirstIn = false;
        // MODE_PRIVATE is the static Context constant, reached here through the activity instance.
        // Nothing in this class writes "isFirstIn"; it only reads it.
        SharedPreferences preferences = getActivity().getSharedPreferences(SHAREDPREFERENCES_NAME,
                getActivity().MODE_PRIVATE);
        // 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        isFirstIn = preferences.getBoolean("isFirstIn", true);
        return isFirstIn;
    }
    
    /** 注册接收注册、绑定成功的广播 */
    private void initListenBroadcastReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction(REGISTERANDBIND);
        // The same receiver is registered under two filters, one for REGISTERANDBIND and one for
        // BIND_SUCCEE. Each filter requires senders to hold BROADCAST_PERMISSION, and the null
        // handler delivers onReceive on the main thread.
        getActivity().registerReceiver(broadcastReceiver, filter, BROADCAST_PERMISSION, null);
        IntentFilter bindfilter = new IntentFilter();
        bindfilter.addAction(BIND_SUCCEE);
        getActivity().registerReceiver(broadcastReceiver, bindfilter, BROADCAST_PERMISSION, null);
        IntentFilter registerAuto = new IntentFilter();
        registerAuto.addAction(REGISTER_AUTO_SUCCEE);
        // Separate receiver for the register-and-auto-login action; onDestroy unregisters each
        // receiver once, which removes all of its filters.
        getActivity().registerReceiver(registerSucceedReceiver, registerAuto, BROADCAST_PERMISSION, null);
        
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.login_show_password:
                // Flips between visible text and masked password and swaps the eye icon;
                // mPasswordHidden records which state was just left.
                if (mPasswordHidden)
                {
                    // 设置EditText文本为可见的
                    mUserPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Changing the input type can reset the caret, so it is moved back to the end
                    // of the current text.
                    mUserPassword.setSelection(mUserPassword.getText().length());
                    // The icon shows what the next tap will do: coverpassword while the text is
                    // visible, showpassword while it is masked.
                    mShowPassword.setImageResource(R.drawable.coverpassword);
                    mPasswordHidden = false;
                }
                else
                {
                    // Restores the class-and-variation pair that masks the text again.
                    mUserPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mUserPassword.setSelection(mUserPassword.getText().length());
                    mShowPassword.setImageResource(R.drawable.showpassword);
                    mPasswordHidden = true;
                }
                break;
            case R.id.login_button://点击登录
                // The analytics event is logged before validation, so taps with empty fields are
                // counted too.
                StatService.onEvent(getActivity(), "login_event", "点击登录事件");
                // Checks the user name first, then the password; only when both are non-empty does
                // login() run.
                if (mUserName.getText() != null && mUserName.getText().length() > 0)
                {
                    if (mUserPassword.getText() != null && mUserPassword.getText().length() > 0)
                    {
                        login();
                    }
                    else
                    {
                        Toast.makeText(getActivity(), getResources().getString(R.string.user_password_null),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(getActivity(), getResources().getString(R.string.user_infor_null),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login_forget_user_password://点击忘记密码
                StatService.onEvent(getActivity(), "login_forgetpassword", "登录页面忘记密码");
                // Started from the host activity without finishing it, so Back returns to this
                // login screen.
                getActivity().startActivity(new Intent(getActivity(), ForgetPasswordActivity.class));
                break;
            case R.id.login_register://点击注册
                StatService.onEvent(getActivity(), "login_register", "登录页面注册");
                // Registration can finish by broadcasting REGISTER_AUTO_SUCCEE, which
                // registerSucceedReceiver turns into an automatic login here.
                getActivity().startActivity(new Intent(getActivity(), RegisterUserActivity.class));
                break;
            case R.id.login_sina_icon://点击新浪
                StatService.onEvent(getActivity(), "sina_login", "新浪登陆");
                // The HUD goes up before authorization. Every way the chain can end dismisses it:
                // OAuth error or cancel, missing uid, failed profile fetch, and ssoLogin success
                // or failure.
                SimpleHUD.showLoadingMessage(getActivity(),
                        getResources().getString(R.string.login_thrid_wait), true);
                // A new SSO handler is built and added to the SDK on each tap and set on
                // mController's config; the authorization itself runs through mLogin.
                SinaSsoHandler sinaSsoHandler = new SinaSsoHandler(getActivity());
                sinaSsoHandler.addToSocialSDK();
                mController.getConfig().setSsoHandler(sinaSsoHandler);
                mLogin.doOauthVerify(getActivity(), SHARE_MEDIA.SINA, new SocializeListeners.UMAuthListener() {
                    
                    @Override
                    public void onStart(SHARE_MEDIA share_media)
                    {
                        
                    }
                    
                    @Override
                    public void onError(SocializeException e, SHARE_MEDIA share_media)
                    {
                        SimpleHUD.dismiss();
                    }
                    
                    @Override
                    public void onComplete(Bundle bundle, SHARE_MEDIA share_media)
                    {
                        // Authorization counts only when the bundle carries a non-empty "uid";
                        // otherwise the chain stops here and only the HUD is dismissed.
                        if (bundle != null && !TextUtils.isEmpty(bundle.getString("uid")))
                        {
                            uId = bundle.getString("uid");
                            accessToken = bundle.getString("access_token");
                            expires_in = bundle.getString("expires_in");
                            // The token lifetime arrives as a decimal string and is parsed to a
                            // long, for example "7200" to 7200L.
                            expireTime = Long.parseLong(expires_in);
                            // Second step: the platform profile is fetched to get a display name
                            // and avatar for the next screen.
                            mLogin.getPlatformInfo(getActivity(), SHARE_MEDIA.SINA,
                                    new SocializeListeners.UMDataListener() {
                                        
                                        @Override
                                        public void onStart()
                                        {}
                                        
                                        @Override
                                        public void onComplete(int status, Map<String, Object> stringObjectMap)
                                        {
                                            // Only status 200 with a non-null map goes on to the
                                            // server login; any other result just dismisses the
                                            // HUD.
                                            if (status == 200 && stringObjectMap != null)
                                            {
                                                StringBuilder sb = new StringBuilder();
                                                Set<String> keys = stringObjectMap.keySet();
                                                // Each pass reads the same two fixed keys, so key
                                                // order does not matter. An empty map skips the body
                                                // and leaves name and image with their earlier
                                                // values.
                                                for (String key : keys)
                                                {
                                                    sb.append(key + "=" + stringObjectMap.get(key).toString()
                                                            + "\r\n");
                                                    name = (String)stringObjectMap.get("screen_name");
                                                    image = (String)stringObjectMap.get("profile_image_url");
                                                }
                                                // Third step: the platform uid, token and lifetime
                                                // are sent to the app server as a SinaWeibo login,
                                                // together with the literal "111".
                                                NPAPIUser
                                                        .sharedInstance()
                                                        .ssoLogin(
                                                                NPOAuthServerType.SinaWeibo,
                                                                uId,
                                                                accessToken,
                                                                expireTime,
                                                                "111",
                                                                new NPOnClientCallback<NPSession>() {
                                                                    
                                                                    @Override
                                                                    public void onSuccess(NPSession data)
                                                                    {
                                                                        // The server accepted the account, so MainActivity
                                                                        // opens with the profile and token extras and the
                                                                        // login screen closes.
                                                                        Intent intent = new Intent(
                                                                                getActivity(),
                                                                                MainActivity.class);
                                                                        intent.putExtra("userName", name);
                                                                        intent.putExtra("userIcon", image);
                                                                        intent.putExtra("appName", LOGIN_SINA_NAME);
                                                                        intent.putExtra("uId", uId);
                                                                        intent.putExtra("accessToken", accessToken);
                                                                        intent.putExtra("expires_in", expireTime);
                                                                        SimpleHUD.dismiss();
                                                                        startActivity(intent);
                                                                        getActivity().finish();
                                                                    }
                                                                    
                                                                    @Override
                                                                    public void onError(NPError error)
                                                                    {
                                                                        // The server did not accept the account, so the same
                                                                        // extras go to UserInfoBindingActivity. The login
                                                                        // screen stays open so that a later BIND_SUCCEE or
                                                                        // REGISTERANDBIND broadcast can reach
                                                                        // broadcastReceiver and finish it.
                                                                        Intent intent = new Intent(
                                                                                getActivity(),
                                                                                UserInfoBindingActivity.class);
                                                                        intent.putExtra("userName", name);
                                                                        intent.putExtra("userIcon", image);
                                                                        intent.putExtra("appName", LOGIN_SINA_NAME);
                                                                        intent.putExtra("uId", uId);
                                                                        intent.putExtra("accessToken", accessToken);
                                                                        intent.putExtra("expires_in", expireTime);
                                                                        SimpleHUD.dismiss();
                                                                        startActivity(intent);
                                                                        
                                                                    }
                                                                });
                                            }
                                            else
                                            {
                                                // Profile fetch failed; only the HUD is dismissed
                                                // and the user stays on the login screen.
                                                SimpleHUD.dismiss();
                                            }
                                        }
                                        
                                    });
                        }
                        else
                        {
                            SimpleHUD.dismiss();
                        }
                    }
                    
                    @Override
                    public void onCancel(SHARE_MEDIA share_media)
                    {
                        SimpleHUD.dismiss();
                    }
                });
                break;
            case R.id.login_qq_icon://点击QQ
                StatService.onEvent(getActivity(), "QQ_login", "qq登陆");
                // Same three-step chain as the Sina button, using the QQ media type,
                // NPOAuthServerType.QQ and LOGIN_QQ_NAME.
                SimpleHUD.showLoadingMessage(getActivity(),
                        getResources().getString(R.string.login_thrid_wait), true);
                //参数2为QQ互联的APP ID，参数3为APP KEY
                UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(getActivity(), "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
                qqSsoHandler.addToSocialSDK();
                mController.getConfig().setSsoHandler(qqSsoHandler);
                mLogin.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new SocializeListeners.UMAuthListener() {
                    
                    @Override
                    public void onStart(SHARE_MEDIA share_media)
                    {
                        
                    }
                    
                    @Override
                    public void onError(SocializeException e, SHARE_MEDIA share_media)
                    {
                        SimpleHUD.dismiss();
                    }
                    
                    @Override
                    public void onComplete(Bundle bundle, SHARE_MEDIA share_media)
                    {
                        // As in the Sina branch, a missing or empty "uid" ends the flow with only
                        // the HUD dismissed.
                        if (bundle != null && !TextUtils.isEmpty(bundle.getString("uid")))
                        {
                            uId = bundle.getString("uid");
                            accessToken = bundle.getString("access_token");
                            expires_in = bundle.getString("expires_in");
                            expireTime = Long.parseLong(expires_in);
                            mLogin.getPlatformInfo(getActivity(), SHARE_MEDIA.QQ,
                                    new SocializeListeners.UMDataListener() {
                                        
                                        @Override
                                        public void onStart()
                                        {}
                                        
                                        @Override
                                        public void onComplete(int status, Map<String, Object> stringObjectMap)
                                        {
                                            if (status == 200 && stringObjectMap != null)
                                            {
                                                StringBuilder sb = new StringBuilder();
                                                Set<String> keys = stringObjectMap.keySet();
                                                for (String key : keys)
                                                {
                                                    sb.append(key + "=" + stringObjectMap.get(key).toString()
                                                            + "\r\n");
                                                    // Reads the same profile keys as the Sina branch;
                                                    // with several entries, both fields are simply
                                                    // reassigned to the same values on each pass.
                                                    name = (String)stringObjectMap.get("screen_name");
                                                    image = (String)stringObjectMap.get("profile_image_url");
                                                }
                                                // The server's result decides the next screen:
                                                // MainActivity on success, UserInfoBindingActivity
                                                // on error, with identical extras on both paths.
                                                NPAPIUser.sharedInstance().ssoLogin(NPOAuthServerType.QQ, uId,
                                                        accessToken, expireTime, "111",
                                                        new NPOnClientCallback<NPSession>() {
                                                            
                                                            @Override
                                                            public void onSuccess(NPSession data)
                                                            {
                                                                Intent intent = new Intent(getActivity(),
                                                                        MainActivity.class);
                                                                intent.putExtra("userName", name);
                                                                intent.putExtra("userIcon", image);
                                                                intent.putExtra("appName", LOGIN_QQ_NAME);
                                                                intent.putExtra("uId", uId);
                                                                intent.putExtra("accessToken", accessToken);
                                                                intent.putExtra("expires_in", expireTime);
                                                                SimpleHUD.dismiss();
                                                                startActivity(intent);
                                                                getActivity().finish();
                                                            }
                                                            
                                                            @Override
                                                            public void onError(NPError error)
                                                            {
                                                                // The login screen is not finished on this path, so
                                                                // the bind screen's success broadcast can still
                                                                // reach this fragment.
                                                                Intent intent = new Intent(getActivity(),
                                                                        UserInfoBindingActivity.class);
                                                                intent.putExtra("userName", name);
                                                                intent.putExtra("userIcon", image);
                                                                intent.putExtra("appName", LOGIN_QQ_NAME);
                                                                intent.putExtra("uId", uId);
                                                                intent.putExtra("accessToken", accessToken);
                                                                intent.putExtra("expires_in", expireTime);
                                                                SimpleHUD.dismiss();
                                                                startActivity(intent);
                                                                
                                                            }
                                                        });
                                            }
                                            else
                                            {
                                                SimpleHUD.dismiss();
                                            }
                                        }
                                        
                                    });
                        }
                        else
                        {
                            SimpleHUD.dismiss();
                        }
                    }
                    
                    @Override
                    public void onCancel(SHARE_MEDIA share_media)
                    {
                        SimpleHUD.dismiss();
                        
                    }
                });
                break;
            case R.id.login_renren_icon://点击人人
                StatService.onEvent(getActivity(), "renren_login", "人人登陆");
                // Same chain again for Renren, ending in an ssoLogin call of type RenRen with
                // LOGIN_RENREN_NAME as the app name.
                SimpleHUD.showLoadingMessage(getActivity(),
                        getResources().getString(R.string.login_thrid_wait), true);
                // 人人开放平台的应用信息
                RenrenSsoHandler renrenSsoHandler = new RenrenSsoHandler(getActivity(), "YOUR_RENREN_APP_ID",
                        "YOUR_RENREN_API_KEY", "YOUR_RENREN_SECRET_KEY");
                renrenSsoHandler.addToSocialSDK();
                mController.getConfig().setSsoHandler(renrenSsoHandler);
                mLogin.doOauthVerify(getActivity(), SHARE_MEDIA.RENREN, new SocializeListeners.UMAuthListener() {
                    
                    @Override
                    public void onStart(SHARE_MEDIA share_media)
                    {
                        
                    }
                    
                    @Override
                    public void onError(SocializeException e, SHARE_MEDIA share_media)
                    {
                        SimpleHUD.dismiss();
                    }
                    
                    @Override
                    public void onComplete(Bundle bundle, SHARE_MEDIA share_media)
                    {
                        // A bundle without a usable "uid" stops the Renren flow here, and the HUD
                        // is dismissed.
                        if (bundle != null && !TextUtils.isEmpty(bundle.getString("uid")))
                        {
                            uId = bundle.getString("uid");
                            accessToken = bundle.getString("access_token");
                            expires_in = bundle.getString("expires_in");
                            expireTime = Long.parseLong(expires_in);
                            mLogin.getPlatformInfo(getActivity(), SHARE_MEDIA.RENREN,
                                    new SocializeListeners.UMDataListener() {
                                        
                                        @Override
                                        public void onStart()
                                        {}
                                        
                                        @Override
                                        public void onComplete(int status, Map<String, Object> stringObjectMap)
                                        {
                                            if (status == 200 && stringObjectMap != null)
                                            {
                                                StringBuilder sb = new StringBuilder();
                                                Set<String> keys = stringObjectMap.keySet();
                                                for (String key : keys)
                                                {
                                                    sb.append(key + "=" + stringObjectMap.get(key).toString()
                                                            + "\r\n");
                                                    name = (String)stringObjectMap.get("screen_name");
                                                    image = (String)stringObjectMap.get("profile_image_url");
                                                }
                                                // Same server call as the other platforms; only the
                                                // server type differs.
                                                NPAPIUser
                                                        .sharedInstance()
                                                        .ssoLogin(
                                                                NPOAuthServerType.RenRen,
                                                                uId,
                                                                accessToken,
                                                                expireTime,
                                                                "111",
                                                                new NPOnClientCallback<NPSession>() {
                                                                    
                                                                    @Override
                                                                    public void onSuccess(NPSession data)
                                                                    {
                                                                        // Here the HUD is dismissed before the intent is
                                                                        // built rather than just before startActivity; both
                                                                        // orders leave it closed by the time the next screen
                                                                        // opens.
                                                                        SimpleHUD.dismiss();
                                                                        Intent intent = new Intent(
                                                                                getActivity(),
                                                                                MainActivity.class);
                                                                        intent.putExtra("userName", name);
                                                                        intent.putExtra("userIcon", image);
                                                                        intent.putExtra("appName", LOGIN_RENREN_NAME);
                                                                        intent.putExtra("uId", uId);
                                                                        intent.putExtra("accessToken", accessToken);
                                                                        intent.putExtra("expires_in", expireTime);
                                                                        startActivity(intent);
                                                                        getActivity().finish();
                                                                    }
                                                                    
                                                                    @Override
                                                                    public void onError(NPError error)
                                                                    {
                                                                        // On error the user goes to the bind screen and this
                                                                        // fragment stays alive to receive the later bind
                                                                        // broadcast.
                                                                        SimpleHUD.dismiss();
                                                                        Intent intent = new Intent(
                                                                                getActivity(),
                                                                                UserInfoBindingActivity.class);
                                                                        intent.putExtra("userName", name);
                                                                        intent.putExtra("userIcon", image);
                                                                        intent.putExtra("appName", LOGIN_RENREN_NAME);
                                                                        intent.putExtra("uId", uId);
                                                                        intent.putExtra("accessToken", accessToken);
                                                                        intent.putExtra("expires_in", expireTime);
                                                                        startActivity(intent);
                                                                    }
                                                                });
                                            }
                                            else
                                            {
                                                SimpleHUD.dismiss();
                                            }
                                        }
                                        
                                    });
                        }
                        else
                        {
                            SimpleHUD.dismiss();
                        }
                    }
                    
                    @Override
                    public void onCancel(SHARE_MEDIA share_media)
                    {
                        SimpleHUD.dismiss();
                    }
                });
                break;
            case R.id.login_weixin_icon://点击微信
                // Unlike the other platforms, WeChat is checked for an installed client before
                // anything is shown, and its handler is only added to the SDK, not set on
                // mController's config.
                StatService.onEvent(getActivity(), "weixin_login", "微信登陆");
                //第一个参数为当前Activity，第二个参数为微信的APP ID，第三个参数为微信AppSecret
                UMWXHandler wxHandler = new UMWXHandler(getActivity(), "YOUR_WEIXIN_APP_ID",
                        "YOUR_WEIXIN_APP_SECRET");
                // When the client is missing, only a toast appears and no HUD was raised, so there
                // is nothing to dismiss.
                if (wxHandler.isClientInstalled())
                {
                    SimpleHUD.showLoadingMessage(getActivity(),
                            getResources().getString(R.string.login_thrid_wait), true);
                    wxHandler.addToSocialSDK();
                    mLogin.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new SocializeListeners.UMAuthListener() {
                        
                        @Override
                        public void onStart(SHARE_MEDIA platform)
                        {
                        
                        }
                        
                        @Override
                        public void onError(SocializeException e, SHARE_MEDIA platform)
                        {
                            SimpleHUD.dismiss();
                        }
                        
                        @Override
                        public void onComplete(Bundle bundle, SHARE_MEDIA platform)
                        {
                            // The same uid check and lifetime parsing as the other platforms guard
                            // the WeChat flow.
                            if (bundle != null && !TextUtils.isEmpty(bundle.getString("uid")))
                            {
                                uId = bundle.getString("uid");
                                accessToken = bundle.getString("access_token");
                                expires_in = bundle.getString("expires_in");
                                expireTime = Long.parseLong(expires_in);
                                mLogin.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN,
                                        new SocializeListeners.UMDataListener() {
                                            
                                            @Override
                                            public void onStart()
                                            {}
                                            
                                            @Override
                                            public void onComplete(int status, Map<String, Object> stringObjectMap)
                                            {
                                                if (status == 200 && stringObjectMap != null)
                                                {
                                                    StringBuilder sb = new StringBuilder();
                                                    Set<String> keys = stringObjectMap.keySet();
                                                    for (String key : keys)
                                                    {
                                                        sb.append(key + "=" + stringObjectMap.get(key).toString()
                                                                + "\r\n");
                                                        // WeChat profiles use different keys, "nickname" and
                                                        // "headimgurl", for the same name and avatar values.
                                                        name = (String)stringObjectMap.get("nickname");
                                                        image = (String)stringObjectMap.get("headimgurl");
                                                    }
                                                    // Sent as a WebChat login; the result leads to
                                                    // MainActivity or the bind screen, exactly as in the
                                                    // other branches.
                                                    NPAPIUser
                                                            .sharedInstance()
                                                            .ssoLogin(
                                                                    NPOAuthServerType.WebChat,
                                                                    uId,
                                                                    accessToken,
                                                                    expireTime,
                                                                    "111",
                                                                    new NPOnClientCallback<NPSession>() {
                                                                        
                                                                        @Override
                                                                        public void onSuccess(NPSession data)
                                                                        {
                                                                            Intent intent = new Intent(
                                                                                    getActivity(),
                                                                                    MainActivity.class);
                                                                            intent.putExtra("userName", name);
                                                                            intent.putExtra("userIcon", image);
                                                                            intent.putExtra("appName",
                                                                                    LOGIN_WEIXIN_NAME);
                                                                            intent.putExtra("uId", uId);
                                                                            intent.putExtra("accessToken", accessToken);
                                                                            intent.putExtra("expires_in", expireTime);
                                                                            SimpleHUD.dismiss();
                                                                            startActivity(intent);
                                                                            getActivity().finish();
                                                                        }
                                                                        
                                                                        // On error the bind screen opens with the WeChat
                                                                        // extras while this screen stays open for the later
                                                                        // bind broadcast.
                                                                        @Override
                                                                        public void onError(NPError error)
                                                                        {
                                                                            Intent intent = new Intent(
                                                                                    getActivity(),
                                                                                    UserInfoBindingActivity.class);
                                                                            intent.putExtra("userName", name);
                                                                            intent.putExtra("userIcon", image);
                                                                            intent.putExtra("appName",
                                                                                    LOGIN_WEIXIN_NAME);
                                                                            intent.putExtra("uId", uId);
                                                                            intent.putExtra("accessToken", accessToken);
                                                                            intent.putExtra("expires_in", expireTime);
                                                                            SimpleHUD.dismiss();
                                                                            startActivity(intent);
                                                                        }
                                                                    });
                                                }
                                                else
                                                {
                                                    SimpleHUD.dismiss();
                                                }
                                            }
                                            
                                        });
                            }
                            else
                            {
                                SimpleHUD.dismiss();
                            }
                        }
                        
                        @Override
                        public void onCancel(SHARE_MEDIA platform)
                        {
                            SimpleHUD.dismiss();
                        }
                    });
                }
                else
                {
                    // Shown instead of starting authorization when isClientInstalled returns
                    // false.
                    Toast.makeText(getActivity(), getResources().getString(R.string.uninstall_webchat),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregisters from the host activity, the same object that registered the receivers in
        // initview; each call removes every filter that receiver was registered under.
        getActivity().unregisterReceiver(broadcastReceiver);
        getActivity().unregisterReceiver(registerSucceedReceiver);
    }
    
}
