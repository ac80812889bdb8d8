/*
 * Shows an account that was linked through a third-party login, using the name and avatar from
 * intent extras, and lets the user unbind it after a confirmation dialog. The provider label in
 * the "thirdName" extra is compared against four label constants in two places. In initView it
 * picks the OAuth server type, and after confirmation it picks which bind record's account to
 * delete. Unbinding chains searchUserBindedData and then deleteThirdPartyBind. Success broadcasts
 * BIND_USER_ACCOUNT_SUCCEE and finishes the activity, and any failure shows a toast.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.user.NPUserBindData;
import com.valnelio.service.user.NPUserBindInfo;

/**
 * 来自第三方登录的用户解除绑定帐号窗口
 */
public class UnlashingFragment extends NPBaseFragment {
    /**
     * 新浪
     */
    private static final String LOGIN_SINA_NAME = "新浪";
    /**
     * QQ
     */
    private static final String LOGIN_QQ_NAME = "QQ";
    /**
     * 微信
     */
    private static final String LOGIN_WEIXIN_NAME = "微信";
    /**
     * 人人
     */
    private static final String LOGIN_RENREN_NAME = "人人";

    @ViewInject(R.id.ask_fragment_user_icon)
    private ImageView mImageUser;
    /**
     * 用户名
     */
    @ViewInject(R.id.txt_unlashing_name)
    private TextView mUserName;
    /**
     * 按钮
     */
    @ViewInject(R.id.btn_unlashing)
    private Button mBtnUnlashing;
    /**
     * 第三方名字
     */
    private String mThirdName;

    /**
     * 第三方
     */
    private NPOAuthServerType mNpoAuthServerType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //绑定布局
        View view = inflater.inflate(R.layout.layout_change_binding_user, container, false);

        // Must run before initView, because it fills the @ViewInject fields that initView uses.
        ViewUtils.inject(this, view);

        //初始化控件
        initView(view);

        return view;
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    private void initView(View view) {

        // Reads the userName, thirdName and image extras; thirdName must be present because equals
        // is called on it.
        Intent intent = getActivity().getIntent();
        String name = intent.getStringExtra("userName");

        mThirdName = intent.getStringExtra("thirdName");

        // The fragment itself receives button clicks and routes them by view id in onClick.
        mBtnUnlashing.setOnClickListener(this);
        //判断第三方的名称
        if (mThirdName.equals(LOGIN_SINA_NAME)) {
            mNpoAuthServerType = NPOAuthServerType.SinaWeibo;
        } else if (mThirdName.equals(LOGIN_QQ_NAME)) {
            mNpoAuthServerType = NPOAuthServerType.QQ;
        } else if (mThirdName.equals(LOGIN_RENREN_NAME)) {
            mNpoAuthServerType = NPOAuthServerType.RenRen;
        } else {
            // Any label other than the first three falls through to WebChat, so an unrecognised
            // provider name is treated as that one.
            mNpoAuthServerType = NPOAuthServerType.WebChat;
        }

        String userImage = intent.getStringExtra("image");

        // The title joins the bind label with the provider name exactly as it was passed in.
        this.setNavitationBar(view, "绑定" + mThirdName, "返回", "");

        mUserName.setText(name);

        // The avatar is loaded only for a non-null URL longer than one character; otherwise the
        // image view keeps what the layout gives it.
        if (userImage != null && userImage.length() > 1) {

            NPImageLoader.loadingImage(userImage, mImageUser, R.drawable.menu_default_user);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The StatService pause and resume calls are paired with the fragment's lifecycle so that
        // page time is recorded.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navitationLeftTextBut:
                this.backClick(v);
                break;

            case R.id.btn_unlashing:
                // Cancelling only dismisses the dialog and sends nothing; the confirm button
                // starts the two-step unbind.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("解绑账号")
                        .setContentText("确认解除" + mThirdName + "账号吗?")
                        .setConfirmText("确定")
                        .showCancelButton(true)
                        .setCancelText("取消")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                                // Bind data is fetched at confirm time to obtain the account to
                                // delete, and the dialog stays on screen while both requests run.
                                NPAPIUser.sharedInstance().searchUserBindedData(new NPOnClientCallback<NPUserBindData>() {
                                    @Override
                                    public void onSuccess(NPUserBindData npUserBindData) {
                                        // This mapping mirrors the one in initView, so the server
                                        // type and the bind record name the same provider; change
                                        // both together.
                                        NPUserBindInfo npUserBindInfo;
                                        //判断第三方的名称
                                        if (mThirdName.equals(LOGIN_SINA_NAME)) {
                                            npUserBindInfo = npUserBindData.npSinaWeibo;
                                        } else if (mThirdName.equals(LOGIN_QQ_NAME)) {
                                            npUserBindInfo = npUserBindData.npQQ;
                                        } else if (mThirdName.equals(LOGIN_RENREN_NAME)) {
                                            npUserBindInfo = npUserBindData.npRenRen;
                                        } else {
                                            npUserBindInfo = npUserBindData.npWebChat;
                                        }
                                        // Deletes the binding using the userAccount of the
                                        // selected record together with the server type chosen in
                                        // initView.
                                        NPAPIUser.sharedInstance().deleteThirdPartyBind(mNpoAuthServerType, npUserBindInfo.userAccount, new NPOnClientCallback<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                // Returns without dismissing the dialog if the
                                                // fragment has already left its activity.
                                                if (getActivity() == null) return; //已离开页面
                                                // The dialog is dismissed only on success; after a
                                                // false response it stays open with a toast, so the
                                                // user can confirm again.
                                                if (aBoolean == true) {
                                                    sweetAlertDialog.dismiss();
                                                    // Receivers holding BROADCAST_PERMISSION are told
                                                    // that the bind state changed before this screen
                                                    // closes.
                                                    Intent intent = new Intent(BIND_USER_ACCOUNT_SUCCEE);
                                                    getActivity().sendBroadcast(intent, BROADCAST_PERMISSION);
                                                    getActivity().finish();
                                                    Toast.makeText(getActivity(), "解绑成功!", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(getActivity(), "解绑失败!", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onError(NPError npError) {
                                                if (getActivity() == null) return;
                                                // A failed delete shows the server's tip message and
                                                // leaves the dialog open.
                                                Toast.makeText(getActivity(), npError.userTipMessage, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(NPError npError) {
                                        // A failed search stops the chain before any delete is
                                        // attempted, and only its tip message is shown.
                                        if (getActivity() == null) return;
                                        Toast.makeText(getActivity(), npError.userTipMessage, Toast.LENGTH_SHORT).show();
                                    }
                                });


                            }

                        })
                        .show();
                break;
            default:
                break;
        }

    }
}
