/*
 * Runs the first step of an initial password change. The user types the current password and an
 * image captcha. The captcha is checked locally through NPSecurityCode before the password is
 * checked on the server. On success the page opens NotifyPassWordActivity with the password as an
 * extra and closes itself. The refresh button only swaps the captcha image.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.securitycode.NPSecurityCode;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.NotifyPassWordActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import info.wangchen.simplehud.SimpleHUD;

public class InitialModifyPasswordFragment extends NPBaseFragment{

    /**
     * These fields are filled by ViewUtils.inject in onCreateView; they stay null until then.
     */
    @ViewInject(R.id.initial_password_newpass)
    private EditText mEditInitial;
    @ViewInject(R.id.initial_verification_code)
    private EditText mVerificationCode;
    @ViewInject(R.id.initial_verification)
    private ImageView mVerificationImg;
    @ViewInject(R.id.initial_refresh)
    private ImageButton mRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_initial_modify_password,container,false);
        // Injection must come before initview, which uses mVerificationImg and mRefresh.
        ViewUtils.inject(this,view);
        initview(view);
        return view;
    }

    private void initview(View view){
        // The right text button acts as "next" and runs the checks in onClick.
        setNavitationBar(view,
                getResources().getString(R.string.passwordtitle),
                R.drawable.title_return,
                -1,
                null,
                getResources().getString(R.string.passwordnext));
        // The same NPSecurityCode instance later checks the typed code.
        mVerificationImg.setImageBitmap(NPSecurityCode.getInstance().getBitmap());
        mRefresh.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // StatService pause and resume calls are paired per fragment.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.navitationLeftBut:
                backClick(view);
                break;
            case R.id.navitationRightTextBut:
                // Checks run in a fixed order: password not empty, code not empty, code matches,
                // and only then the network request. The code is trimmed, but the password is not,
                // so a password of spaces counts as entered.
                String code = mVerificationCode.getText().toString().trim();
                if(mEditInitial.getText() != null && mEditInitial.getText().length() != 0){
                    if(code == null || code.equals("")){
                        Toast.makeText(getActivity(),"请输入验证码!", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // A wrong captcha stops the flow before any request is sent.
                        if(NPSecurityCode.getInstance().checkCode(code)){
                            // The loading HUD is dismissed on a true result; a false result or an
                            // error replaces it with an error message.
                            SimpleHUD.showLoadingMessage(getActivity(),
                                    getResources().getString(R.string.verificationpassword),true);
                            NPAPIUser.sharedInstance().checkUserPassWord(mEditInitial.getText().toString(),
                                    new NPOnClientCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean data) {
                                            if(data){
                                                SimpleHUD.dismiss();
                                                Intent intent = new Intent();
                                                intent.setClass(getActivity(),NotifyPassWordActivity.class);
                                                // The verified password is handed to the next screen
                                                // under the "password" key.
                                                intent.putExtra("password",
                                                        mEditInitial.getText().toString());
                                                startActivity(intent);
                                                // Finishing the activity means Back from the next
                                                // screen does not return here.
                                                getActivity().finish();
                                            }
                                            else{
                                                SimpleHUD.showErrorMessage(getActivity(),
                                                        getResources().getString(R.string.passworderror));
                                            }
                                        }

                                        @Override
                                        public void onError(NPError error) {
                                            SimpleHUD.showErrorMessage(getActivity(),
                                                    error.userTipMessage);
                                        }
                                    });
                        }
                        else{
                            Toast.makeText(getActivity(),"验证码错误!",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                else{
                    Toast.makeText(getActivity(),"密码不能为空!",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.initial_refresh:
                // The refresh is logged as an event, then a new bitmap is shown.
                StatService.onEvent(getActivity(), "notify_password_reflash", "修改密码刷新验证码");
                mVerificationImg.setImageBitmap(NPSecurityCode.getInstance().getBitmap());
                break;
        }
    }
}
