/*
 * Binds an email address or phone number to the user account; the "name" intent extra picks the
 * mode. Getting a code chains three asynchronous calls: check that the account is usable, ask the
 * server to send a code, then store the returned code with its account and start a 60-second
 * resend countdown. Finishing compares the typed code and the current account with those stored
 * values locally before calling the matching update API. On success it broadcasts
 * BIND_USER_ACCOUNT_SUCCEE under BROADCAST_PERMISSION and finishes the host activity.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import info.wangchen.simplehud.SimpleHUD;

public class BindingUserInforFragment extends NPBaseFragment {
    @ViewInject(R.id.image_changeuser_account)
    private ImageView mImageChangeuser;
    @ViewInject(R.id.txt_changeuser_account)
    private EditText mTextChangeuser;
    @ViewInject(R.id.btn_binding_finish)
    private Button btnFinish;
    @ViewInject(R.id.txt_getcode)
    private TextView mTextGetCode;
    @ViewInject(R.id.txt_code)
    private EditText textCode;

    /**
     * The code returned by the send call. It stays null until a send succeeds, so before that any
     * non-empty typed code fails the comparison as incorrect.
     */
    private String mCode;
    /**
     * Compared with the account field when the user finishes, so editing the account after a code
     * was sent makes that code count as incorrect.
     */
    private String mCodeAccount;//验证码发往的手机号或邮箱
    /**
     * Set once in initView; it decides every title, hint, icon, message and API call in this
     * fragment.
     */
    private boolean mEmail;//邮箱模式

    /**
     * Public so the host activity can cancel it on back; it is null until onCreateView has run
     * initView.
     */
    public CountDownTimer mTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_change_user_account,container,false);
        // Injection has to happen before initView, which relies on the @ViewInject fields.
        ViewUtils.inject(this,view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        Intent intent = getActivity().getIntent();
        // Only the exact value "email" selects email mode; any other value gives phone mode.
        String type = intent.getStringExtra("name");
        // Runs 60000 ms with a tick every 1000 ms, and the label shows the whole seconds left. For
        // example, 58999 ms remaining shows 58, because l/1000 is integer division.
        mTimer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long l) {
                mTextGetCode.setText(l/1000 +"秒后可重发");
                // The label cannot be clicked while counting down; onFinish makes it clickable
                // again and restores its text.
                mTextGetCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                mTextGetCode.setEnabled(true);
                mTextGetCode.setClickable(true);
                mTextGetCode.setText("获取验证码");
            }
        };
        mEmail = type.equals("email");
        if (mEmail) {
            setNavitationBar(view,"绑定邮箱","返回","");
            mImageChangeuser.setImageResource(R.drawable.accountbind_email);
            mTextChangeuser.setHint("请输入您的邮箱");
        } else {
            setNavitationBar(view,"绑定手机","返回","");
            mImageChangeuser.setImageResource(R.drawable.accountbind_phone);
            mTextChangeuser.setHint("请输入您的手机号");
        }
        mTextGetCode.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read once for all branches and declared final, so the asynchronous callbacks keep the
        // account as it was when the user clicked.
        final String account = mTextChangeuser.getText().toString();
        switch (view.getId()) {
            case R.id.navitationLeftTextBut:
                backClick(view);
                break;
            case R.id.btn_binding_finish:
                String code = textCode.getText().toString();
                // Checked only on the device: the code must match the last one sent, and the
                // account must be unchanged since it was sent.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(getActivity(), "验证码不能为空!", Toast.LENGTH_SHORT).show();
                } else if (!code.equals(mCode) || !account.equals(mCodeAccount)) {
                    Toast.makeText(getActivity(), "验证码不正确!", Toast.LENGTH_SHORT).show();
                } else {
                    NPOnClientCallback<Boolean> updated = new NPOnClientCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // The server answers with a boolean; false leaves the screen open and
                            // shows a failure toast.
                            if (aBoolean) {
                                Intent intent = new Intent(BIND_USER_ACCOUNT_SUCCEE);
                                // The broadcast goes out before the activity finishes, and only
                                // receivers holding BROADCAST_PERMISSION get it.
                                getActivity().sendBroadcast(intent, BROADCAST_PERMISSION);
                                getActivity().finish();
                                Toast.makeText(getActivity(), "绑定成功!", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(getActivity(), "绑定失败!", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(NPError npError) {
                            SimpleHUD.showErrorMessage(getActivity(),npError.userTipMessage);
                        }
                    };
                    if (mEmail) NPAPIUser.sharedInstance().updateUserEmail(account, updated);
                    else NPAPIUser.sharedInstance().updateUserPhone(account, updated);

                }
                break;
            case R.id.txt_getcode:
                // An empty account is rejected before any network call is made.
                if (TextUtils.isEmpty(account)) {
                    Toast.makeText(getActivity(), mEmail ? "邮箱不能为空!" : "手机号不能为空!", Toast.LENGTH_SHORT).show();
                } else {
                    NPOnClientCallback<Boolean> checked = new NPOnClientCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // A false result means the account cannot be used, so no code is
                            // requested.
                            if(aBoolean) {
                                    NPOnClientCallback<String> sent = new NPOnClientCallback<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            // The code and account are stored together so the
                                            // finish check validates against this pair, and the
                                            // countdown starts only after a successful send.
                                            mCode = s;
                                            mCodeAccount = account;
                                            mTimer.start();
                                            Toast.makeText(getActivity(), "发送成功!", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onError(NPError npError) {
                                            Toast.makeText(getActivity(), npError.userTipMessage, Toast.LENGTH_SHORT).show();
                                        }
                                    };
                                    if (mEmail) NPAPIUser.sharedInstance().getEmailActivate(account, sent);
                                    else NPAPIUser.sharedInstance().getSMSValidatedCode(account, sent);
                            } else {
                                Toast.makeText(getActivity(), mEmail ? "邮箱不可用" : "手机号不可用",Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(NPError npError) {
                            Toast.makeText(getActivity(), npError.userTipMessage, Toast.LENGTH_SHORT).show();
                        }
                    };
                    if (mEmail) NPAPIUser.sharedInstance().checkEmail(account, checked);
                    else NPAPIUser.sharedInstance().checkPhone(account, checked);

                }
                break;
        }

    }

}
