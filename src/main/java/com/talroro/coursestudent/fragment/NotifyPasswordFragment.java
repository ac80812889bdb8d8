/*
 * Lets a student change their password. onCreate takes the current password from the hosting
 * activity's intent or from saved state. As the new password is typed, a three-level strength
 * indicator updates live. The navigation bar's right text button checks both entries and then
 * calls NPAPIUser.updateUserPassword. On a true result, the locally stored login record gets the
 * new password and the activity finishes.
 */
package com.talroro.coursestudent.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.config.NPDBConfig;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.db.NPDBUser;
import com.talroro.entity.NPLoginUserL;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.checkstrong.NPCheckStrong;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;

import info.wangchen.simplehud.SimpleHUD;

/**
 * 修改密码Fragment（学生端）
 */

public class NotifyPasswordFragment extends NPBaseFragment{
    @ViewInject(R.id.password_newpass)
    private EditText mNewPass;
    @ViewInject(R.id.password_againnewpass)
    private EditText mAgainNewPass;
    @ViewInject(R.id.password_weak)
    private TextView mWeak;
    @ViewInject(R.id.password_normal)
    private TextView mNormal;
    @ViewInject(R.id.password_strong)
    private TextView mStrong;

    /**
     * The password the user already has; it is sent as the first argument of updateUserPassword
     * and is never shown in the view.
     */
    private String mPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state takes precedence so that recreation keeps the same value; the intent extra
        // is read only on first creation.
        if(savedInstanceState != null){
            mPassword = savedInstanceState.getString("password");
        }
        else{
            mPassword = getActivity().getIntent().getStringExtra("password");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_notify_password, container, false);
        // Injection must run before initview, because the listener and colour updates use the
        // @ViewInject fields, which are null until then.
        ViewUtils.inject(this , baseView);
        initview(baseView);
        return baseView;
    }

    private void initview(View v) {
        // The left side gets the return icon and the right side a text button; both clicks come
        // back through onClick by their ids.
        setNavitationBar(v,getResources().getString(R.string.passwordtitle),R.drawable.title_return,-1, null,getResources().getString(R.string.unfinished));
        mNewPass.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editpassword = mNewPass.getText().toString();
                // Grades fall into buckets: 0 resets all three labels, below 3 (e.g. 1 or 2)
                // lights only weak, 3 or 4 lights normal and greys strong without touching weak,
                // and 5 or more lights strong without touching the other two. A password that
                // grows through each level therefore ends with all three labels lit.
                int grade = NPCheckStrong.GetPwdSecurityLevel(editpassword);
                if (grade == 0) {// 代表无密码值
                    mWeak.setBackgroundResource(R.color.modifypasswordnormal);
                    mWeak.setTextColor(getResources().getColor(R.color.grey_dark_light));
                    mNormal.setBackgroundResource(R.color.modifypasswordnormal);
                    mNormal.setTextColor(getResources().getColor(R.color.grey_dark_light));
                    mStrong.setBackgroundResource(R.color.modifypasswordnormal);
                    mStrong.setTextColor(getResources().getColor(R.color.grey_dark_light));

                } else if (grade < 3) {// 弱
                    mWeak.setBackgroundResource(R.color.modifypassword);
                    mWeak.setTextColor(getResources().getColor(R.color.white));
                    mNormal.setBackgroundResource(R.color.modifypasswordnormal);
                    mNormal.setTextColor(getResources().getColor(R.color.grey_dark_light));
                    mStrong.setBackgroundResource(R.color.modifypasswordnormal);
                    mStrong.setTextColor(getResources().getColor(R.color.grey_dark_light));

                } else if (grade > 2 && grade < 5) {// 中
                    mNormal.setBackgroundResource(R.color.modifypassword);
                    mNormal.setTextColor(getResources().getColor(R.color.white));
                    mStrong.setBackgroundResource(R.color.modifypasswordnormal);
                    mStrong.setTextColor(getResources().getColor(R.color.grey_dark_light));

                } else {// 强
                    mStrong.setBackgroundResource(R.color.modifypassword);
                    mStrong.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume below so the statistics service sees when this page
        // leaves and returns to the foreground.
        StatService.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before the super call so the current password is restored from the "password"
        // key in onCreate after recreation.
        outState.putString("password", mPassword);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.navitationLeftBut:
                backClick(v);
                break;
            case R.id.navitationRightTextBut:
                // The match test runs first, and two empty fields count as equal, so they pass it
                // and are caught by the emptiness test. For example, "abc" and "abd" give the
                // mismatch toast, while "" and "" give the empty toast.
                if(!(mNewPass.getText().toString()).equals(mAgainNewPass.getText().toString())){
                    Toast.makeText(getActivity(), "两次输入的密码不一致!", Toast.LENGTH_SHORT).show();
                }else if(mNewPass.getText()==null||mNewPass.getText().length()==0||mAgainNewPass.getText()==null||mAgainNewPass.getText().length()==0){
                    Toast.makeText(getActivity(), "密码不能为空!", Toast.LENGTH_SHORT).show();
                }else{
                    //改密码
                    SimpleHUD.showLoadingMessage(getActivity(), getResources().getString(R.string.verificationpassword), true);
                    // The loading HUD shown just above stays up until one of the callbacks
                    // dismisses it or replaces it with a message.
                    NPAPIUser.sharedInstance().updateUserPassword(mPassword, mNewPass.getText().toString(), new NPOnClientCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            // Only a true result touches local storage; false shows the failure
                            // message and leaves the page open for another try.
                            if(data == true){
								try {
									SimpleHUD.dismiss();
                                    // Keeps the cached login record in step with the server by
                                    // saving the new text. If saveOrUpdate throws DbException, the
                                    // trace is printed, the HUD is already dismissed, and the
                                    // activity stays open.
                                    NPLoginUserL userL=NPDBUser.sharedInstance().getLoginUserInfo();
                                    userL.setPassword(mNewPass.getText().toString());
                                    NPDBConfig.getDbUtils().saveOrUpdate(userL);
									SimpleHUD.showSuccessMessage(getActivity(), getResources().getString(R.string.modifysuccess));
                                    getActivity().finish();
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                SimpleHUD.showErrorMessage(getActivity(), getResources().getString(R.string.modifyfail));
                            }

                        }
                        @Override
                        public void onError(NPError error) {
                            // Failures reported by the API show the message carried in
                            // NPError.userTipMessage in place of the loading HUD.
                            SimpleHUD.showErrorMessage(getActivity(), error.userTipMessage);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
