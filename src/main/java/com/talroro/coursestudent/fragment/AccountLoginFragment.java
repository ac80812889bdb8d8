/*
 * Runs a login screen that takes an account and a password, rejects either one if it is empty, and
 * passes them to NPAPIUser for an asynchronous login while a loading HUD is shown. onCreateView
 * inflates and injects the views, then initView wires the clicks, the keyboard Go action and a
 * broadcast receiver. Both the login button and the Go key run the same emptiness check before
 * calling login. On success the host activity is given RESULT_OK, MainActivity is opened and the
 * host finishes; on error the HUD closes and the server's tip is shown in a dialog. The receiver
 * fills both fields from a registration broadcast and logs in, and it stays registered until
 * onDestroy.
 */
package com.talroro.coursestudent.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.talroro.coursestudent.define.IConstants;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.user.NPSession;

import info.wangchen.simplehud.SimpleHUD;

/**
 * 帐号登录Fragment
 */
public class AccountLoginFragment extends NPBaseFragment implements IConstants {

    /**
     * 账户信息编辑框
     */
    @ViewInject(R.id.accountlogin_account)
    private EditText mEmailEdit;

    /**
     * 账户密码编辑框
     */
    @ViewInject(R.id.accountlogin_password)
    private EditText mPasswordEdit;

    /**
     * 登陆按钮
     */
    @ViewInject(value = R.id.login_button)
    private Button mLoginButton;

    /**
     * 忘记帐号密码
     */
    @ViewInject(R.id.login_forget_user_password)
    private TextView mForgetPassword;

    /**
     * 用户注册
     */
    @ViewInject(R.id.login_register)
    private TextView mRegister;

    /**
     * 显示密码
     */
    @ViewInject(R.id.login_show_password)
    private ImageView mShowPassword;

    /***
     * 监听密码隐藏与显示
     */
    private Boolean mPasswordHidden = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_account_login, container, false);
        // Fills every @ViewInject field from this view; it must run before initView, which
        // dereferences those fields straight away.
        ViewUtils.inject(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {

        // The left slot gets the back icon, and its tap arrives in onClick as navitationLeftBut;
        // -1 is passed for the right-side resource.
        setNavitationBar(view, getResources().getString(R.string.accountlogin), R.drawable.title_return, -1);
        mForgetPassword.setOnClickListener(this);
        mRegister.setOnClickListener(this);

        mShowPassword.setOnClickListener(this);
        mLoginButton.setOnClickListener(this);

        // The keyboard Go action on the password field repeats the login button's checks, so a
        // user can submit without touching the button.
        mPasswordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // handled stays false for every other action, so the editor's default handling
                // still runs for them.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    InputMethodManager imm = (InputMethodManager) mPasswordEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is dismissed before the checks, so it also closes when a toast
                    // reports an empty field.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The account is checked first: if both fields are empty, only the
                    // user_infor_null toast appears, and login runs only when both hold at least
                    // one character.
                    if (mEmailEdit.getText() != null && mEmailEdit.getText().length() > 0) {
                        if (mPasswordEdit.getText() != null && mPasswordEdit.getText().length() > 0) {
                            login();
                            handled = true;
                        }else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.user_password_null), Toast.LENGTH_SHORT).show();
                            handled = true;
                        }
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.user_infor_null), Toast.LENGTH_SHORT).show();
                        handled = true;
                    }
                }
                return handled;
            }
        });

        // Registered only after injection, because the receiver writes into both edit texts.
        initListenBroadcastReceiver();
    }


    @Override
    public void onPause() {
        super.onPause();
        // 统计页面
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 统计页面
        StatService.onResume(this);
    }

    /**
     * 登录
     */
    private void login() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when an input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mPasswordEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The HUD stays up until one of the two callbacks below dismisses it.
        SimpleHUD.showLoadingMessage(getActivity(), getResources().getText(R.string.login_bebeinglogin).toString(), true);

        // Both texts are read at call time and sent as plain strings, so edits made after this
        // call do not affect the request.
        NPAPIUser.sharedInstance().login(mEmailEdit.getText().toString(), mPasswordEdit.getText().toString(), new NPOnClientCallback<NPSession>() {

            @Override
            public void onSuccess(NPSession data) {

                SimpleHUD.dismiss();

                Intent intent = new Intent(getActivity(), MainActivity.class);
                // The result is set before finish so that a caller that used
                // startActivityForResult on the host receives RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK);
                startActivity(intent);
                // Finishing the host removes the login screen from the back stack, so back does
                // not return here from MainActivity.
                getActivity().finish();

            }

            @Override
            public void onError(NPError error) {

                // The HUD is dismissed first so that it does not cover the error dialog.
                SimpleHUD.dismiss();
                alertDialog(error.userTipMessage);
            }

        });
    }

    /**
     * 侦听广播
     */
    private void initListenBroadcastReceiver() {

        // 用户注册成功后自动登录广播
        IntentFilter registerAuto = new IntentFilter();
        registerAuto.addAction(REGISTER_AUTO_SUCCEE);
        // Only senders that hold BROADCAST_PERMISSION reach the receiver, and the null handler
        // means onReceive runs on the main thread.
        getActivity().registerReceiver(registerSucceedReceiver, registerAuto, BROADCAST_PERMISSION, null);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // RESULT_CANCELED is set before backClick so the caller can tell a back press apart
            // from a successful login.
            case R.id.navitationLeftBut:
                getActivity().setResult(Activity.RESULT_CANCELED);
                backClick(view);
                break;
            case R.id.login_show_password:
                // This toggles the field. For example, when the password is hidden, the field
                // switches to the visible-password variation, the icon becomes coverpassword and
                // the flag turns false; the next tap reverses all three.
                if (mPasswordHidden) {
                    mPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the text.
                    mPasswordEdit.setSelection(mPasswordEdit.getText().length());
                    mShowPassword.setImageResource(R.drawable.coverpassword);
                    mPasswordHidden = false;
                } else {
                    mPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mPasswordEdit.setSelection(mPasswordEdit.getText().length());
                    mShowPassword.setImageResource(R.drawable.showpassword);
                    mPasswordHidden = true;
                }
                break;
            case R.id.login_button:
                // This is the same account-then-password check as the Go key, but without hiding
                // the keyboard first.
                if (mEmailEdit.getText() != null && mEmailEdit.getText().length() > 0) {
                    if (mPasswordEdit.getText() != null && mPasswordEdit.getText().length() > 0) {
                        login();
                    }else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.user_password_null), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.user_infor_null), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.login_forget_user_password:
                // The reply arrives in onActivityResult under RETRIEVE_PASSWORD_REQUESTCODE.
                startActivityForResult(new Intent(getActivity(), ForgetPasswordActivity.class), RETRIEVE_PASSWORD_REQUESTCODE);
                break;
            case R.id.login_register:
                // Registration is started without a result; the registration screen answers
                // through the REGISTER_AUTO_SUCCEE broadcast instead.
                getActivity().startActivity(new Intent(getActivity(), RegisterUserActivity.class));
                break;
        }
    }

    /**
     * 接受注册成功后广播 集合:正在登陆
     */
    private BroadcastReceiver registerSucceedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            //接收注册成功后的 用户帐号和密码
            String userEmail = intent.getStringExtra("userEmail");
            // If an extra is missing, getStringExtra returns null, and setText treats null as
            // empty text.
            String userPassword = intent.getStringExtra("userPassword");

            mEmailEdit.setText(userEmail);
            mPasswordEdit.setText(userPassword);
            // This calls login directly, without the emptiness checks that the button and the Go
            // key apply.
            login();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregisters the receiver that initView registered on the same activity.
        getActivity().unregisterReceiver(registerSucceedReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The account field is filled only when both codes match and the intent carries a non-null
        // "userName"; otherwise the field keeps its text.
        if (requestCode == RETRIEVE_PASSWORD_REQUESTCODE) {
            if (resultCode == RETRIEVE_PASSWORD_RESULTCODE) {// 从忘记密码返回，拿取用户名设置
                if (data != null) {
                    String userName = data.getStringExtra("userName");
                    if (userName != null) {
                        mEmailEdit.setText(userName);
                    }
                }
            }
        }
    }
}
