/*
 * Asks for the account password before binding a phone number or an email. The "name" intent extra
 * decides the flow: "phone" sets the phone title and leads to BindingUserInforAcivity, and any
 * other value leads to the email flow and BindEmailActivity. After navigating, the page stays open
 * until a BIND_USER_ACCOUNT_SUCCEE broadcast finishes its host activity.
 */
package com.talroro.coursestudent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.BindEmailActivity;
import com.talroro.coursestudent.activity.BindingUserInforAcivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 描述：输入密码
 */
public class InputPassWordFragment extends NPBaseFragment {

    //密码输入框
    @ViewInject(R.id.txt_input_password)
    private TextView mTextInputPassword;
    //按钮 确定
    @ViewInject(R.id.btn_input_password)
    private Button mBtnInputPassword;

    //判断是手机绑定还是邮箱绑定
    private String mName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_pass_word, container, false);
        ViewUtils.inject(this, view);
        initView(view);
        return view;
    }

    private void initView(View view){
        // The host intent must carry "name", or the equals call below throws a
        // NullPointerException.
        mName = getActivity().getIntent().getStringExtra("name");//绑定手机与绑定邮箱跳转的名字
        if (mName.equals("phone")){
            setNavitationBar(view,getResources().getString(R.string.binding_phone),getResources().getString(R.string.apprback),"");
        }else{
            setNavitationBar(view, getResources().getString(R.string.binding_email), getResources().getString(R.string.apprback), "");
        }
        mBtnInputPassword.setOnClickListener(this);
        // The receiver is registered at view creation and removed in onDestroy.
        initListenBroadCase();
    }
    //统计百度渠道
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
    //统计百度渠道
    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    //初始化系统广播
    private void initListenBroadCase(){
        // 绑定用户信息成功后关闭页面
        IntentFilter filter = new IntentFilter();
        filter.addAction(BIND_USER_ACCOUNT_SUCCEE);
        // Only senders holding BROADCAST_PERMISSION can trigger the receiver.
        getActivity().registerReceiver(broadcastReceiver, filter, BROADCAST_PERMISSION, null);
    }
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When binding succeeds on a later screen, this page closes too, so Back does not
            // return to the password step.
            getActivity().finish();
        }
    };
    //解除广播
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration made in initView.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //返回上一页
            case R.id.navitationLeftTextBut:
                backClick(v);
                break;
            //点击确定，验证密码
            case R.id.btn_input_password:
                // The text is not trimmed; only a truly empty field triggers the toast.
                final String textPassword = mTextInputPassword.getText().toString();
                if (TextUtils.isEmpty(textPassword)){
                    Toast.makeText(getActivity(),getResources().getString(R.string.user_password_null), Toast.LENGTH_SHORT).show();
                }else{
                    // Only a true result navigates; a false result and a request error each show a
                    // toast and keep the user on this page.
                    NPAPIUser.sharedInstance().checkUserPassWord(textPassword, new NPOnClientCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean){         //验证通过，跳页面
                            if (mName.equals("phone")){
                                Intent intent = new Intent(getActivity(), BindingUserInforAcivity.class);
                                // The "phone" extra is passed on so the next screen knows which
                                // binding flow to run.
                                intent.putExtra("name","phone");
                                startActivity(intent);
                            }else{
                                //邮箱跳转到邮箱修改页
                                Intent intent = new Intent(getActivity(), BindEmailActivity.class);
                                startActivity(intent);
                            }

                        }else {
                            Toast.makeText(getActivity(),getResources().getString(R.string.login_password_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(NPError npError) {
                        Toast.makeText(getActivity(), npError.userTipMessage, Toast.LENGTH_SHORT).show();
                    }
                });


                }
                break;
        }
    }
}
