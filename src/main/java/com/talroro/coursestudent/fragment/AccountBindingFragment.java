/*
 * Shows whether the signed-in user's phone and four third-party accounts (Sina Weibo, QQ, Renren,
 * WeChat) are bound, and lets the user bind the ones that are not. When the view is created, it
 * loads the binding data from NPAPIUser into six NPUserBindInfo fields and writes a status label
 * on each row. A tap on the phone row opens either an account-change screen or a binding screen. A
 * tap on a third-party row that is not already bound asks for confirmation and then runs
 * thirdSsoBinding. That method first authorizes through the social SDK, then fetches the platform
 * profile, and finally calls registerThirdPartyAndBindLocalUser. After a successful binding the
 * data is reloaded, and a broadcast receiver kept for the life of the view reloads it whenever a
 * bind-success broadcast arrives.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIUser;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.BindingUserInforAcivity;
import com.talroro.coursestudent.activity.ChangeUserAccountActivity;
import com.talroro.coursestudent.activity.UnlashingActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.type.NPUserThridBindStatus;
import com.valnelio.service.user.NPUserBindData;
import com.valnelio.service.user.NPUserBindInfo;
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
 * Binding screen built on NPBaseFragment, which passes itself as the click listener for every row.
 * Each row's behaviour depends on the text of its label.
 */
public class AccountBindingFragment extends NPBaseFragment {

    /**
     * Label text of the row tapped most recently. The confirm listeners read this field when the
     * user confirms, not when the dialog opens, so the value passed to thirdSsoBinding is whatever
     * the last tap stored.
     */
    private String mLayoutText;
    @ViewInject(R.id.accountbind_phonelayout)
    private RelativeLayout mPhoneLayout;
    @ViewInject(R.id.accountbind_phone)
    private TextView mPhoneText;
    @ViewInject(R.id.accountbind_qqlayout)
    private RelativeLayout mQQLayout;
    @ViewInject(R.id.accountbind_qq)
    private TextView mQQText;
    @ViewInject(R.id.accountbind_weixinlayout)
    private RelativeLayout mWeixinLayout;
    @ViewInject(R.id.accountbind_weixin)
    private TextView mWeixinText;
    @ViewInject(R.id.accountbind_xinlanglayout)
    private RelativeLayout mXinlangLayout;
    @ViewInject(R.id.accountbind_xinlang)
    private TextView mXinLangText;
    @ViewInject(R.id.accountbind_renrenlayout)
    private RelativeLayout mRenRenLayout;
    @ViewInject(R.id.accountbind_renren)
    private TextView mRenRenText;
    /**
     * These six fields are replaced on every successful getUserDataInfor call. Before the first
     * response they are null, and only mNpPhone is read again later, in onClick.
     */
    private NPUserBindInfo mNpSina;
    private NPUserBindInfo mNpWebChat;
    private NPUserBindInfo mNpRenRen;
    private NPUserBindInfo mNpQQ;
    private NPUserBindInfo mNpEmail;
    private NPUserBindInfo mNpPhone;
    /**
     * Display names of the platforms, loaded from resources in initview. thirdSsoBinding compares
     * thirdName against these strings to choose the server type, so they must be set before any
     * binding starts.
     */
    private String LOGIN_QQ_NAME, LOGIN_SINA_NAME, LOGIN_RENREN_NAME, LOGIN_WEIXIN_NAME;

    // 登陆
    private final UMSocialService mLogin = UMServiceFactory.getUMSocialService("com.umeng.login");
    /**
     * Share-side social service. onClick sets each platform's SSO handler on its config; mLogin,
     * not this service, performs the OAuth and profile calls.
     */
    final public UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    // 第三方的 注册ID
    private String uId = null;
    private String accessToken = null;
    private String expires_in;
    /**
     * Numeric form of expires_in, parsed with Long.parseLong. expires_in must therefore be a
     * decimal string.
     */
    private long expireTime;//授权有效期
    /**
     * Created and registered in initLinstenBroadCast, unregistered in onDestroyView.
     */
    private BroadcastReceiver broadcastReceiver;
    private Boolean mPasswordHidden= true;
    /**
     * name and image are set only by getThirdUserInfor from the platform profile, then sent as
     * intent extras.
     */
    private String name = null;//用户昵称
    private String image = null;//用户头像

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_account_binding, container, false);
        // Injection has to run before initview, because initview calls setOnClickListener on the
        // @ViewInject fields, which are null until injected.
        ViewUtils.inject(this, view);
        initview(view);
        return view;
    }

    private void initview(View view) {
        // Sets the title bar with a back drawable on the left. Taps on it reach onClick as
        // R.id.navitationLeftBut.
        setNavitationBar(view, getResources().getString(R.string.accountbind), R.drawable.title_return, -1);
        LOGIN_QQ_NAME = getResources().getString(R.string.third_qq);
        LOGIN_SINA_NAME = getResources().getString(R.string.third_sina);
        LOGIN_RENREN_NAME = getResources().getString(R.string.third_renren);
        LOGIN_WEIXIN_NAME = getResources().getString(R.string.third_webchat);

        mPhoneLayout.setOnClickListener(this);
        mXinlangLayout.setOnClickListener(this);
        mQQLayout.setOnClickListener(this);
        mRenRenLayout.setOnClickListener(this);
        mWeixinLayout.setOnClickListener(this);
        // Starts the first data load. The receiver is registered afterwards, so later bind-success
        // broadcasts trigger further reloads.
        getUserDataInfor();
        initLinstenBroadCast();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with StatService.onResume below so the page-time statistics for this fragment stay
        // balanced.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /**
     * @description 获取用户信息
     */
    private void getUserDataInfor() {
        // Shows a blocking loading HUD. Only the success path dismisses it.
        SimpleHUD.showLoadingMessage(getActivity(), getResources()
                .getString(R.string.pleasewait_tip), true);
        NPAPIUser.sharedInstance().searchUserBindedData(
                new NPOnClientCallback<NPUserBindData>() {
                    @Override
                    public void onSuccess(NPUserBindData npUserBindData) {
                        // A response can arrive after the fragment has left its activity.
                        // getResources would then throw, so the callback returns without touching
                        // the views.
                        if (getActivity() == null) return; //已离开页面
                        SimpleHUD.dismiss();
                        mNpEmail = npUserBindData.getNpEmail();
                        mNpPhone = npUserBindData.getNpPhone();
                        mNpSina = npUserBindData.getNpSinaWeibo();
                        mNpQQ = npUserBindData.getNpQQ();
                        mNpRenRen = npUserBindData.getNpRenRen();
                        mNpWebChat = npUserBindData.getNpWebChat();
                        // The phone has three label states: Actived gives the bound text, Unbind
                        // gives the unbound text, and any other status gives the not-activated
                        // text. The third-party rows below have only two states: Actived gives the
                        // bound text and anything else gives the unbound text.
                        if (mNpPhone.bindStatus == NPUserThridBindStatus.Actived) {
                            mPhoneText.setText(getResources().getString(R.string
                                    .already_binding));
                        } else if (mNpPhone.bindStatus == NPUserThridBindStatus.Unbind) {
                            mPhoneText.setText(getResources().getString(R.string
                                    .unalready_binding));
                        } else {
                            mPhoneText.setText(getResources().getString(R.string
                                    .un_acvition));
                        }
                        if (mNpSina.bindStatus == NPUserThridBindStatus.Actived) {
                            mXinLangText.setText(getResources().getString(R.string
                                    .already_binding));
                        } else {
                            mXinLangText.setText(getResources().getString(R.string
                                    .unalready_binding));
                        }
                        if (mNpQQ.bindStatus == NPUserThridBindStatus.Actived) {
                            mQQText.setText(getResources().getString(R.string
                                    .already_binding));
                        } else {
                            mQQText.setText(getResources().getString(R.string
                                    .unalready_binding));
                        }
                        if (mNpRenRen.bindStatus == NPUserThridBindStatus.Actived) {
                            mRenRenText.setText(getResources().getString(R.string
                                    .already_binding));
                        } else {
                            mRenRenText.setText(getResources().getString(R.string
                                    .unalready_binding));
                        }
                        if (mNpWebChat.bindStatus == NPUserThridBindStatus.Actived) {
                            mWeixinText.setText(getResources().getString(R.string
                                    .already_binding));
                        } else {
                            mWeixinText.setText(getResources().getString(R.string
                                    .unalready_binding));
                        }
                    }

                    @Override
                    public void onError(NPError npError) {
                        // Same detachment guard as in onSuccess. The error's userTipMessage is
                        // then shown through alertDialog.
                        if (getActivity() == null) return;
                        alertDialog(npError.userTipMessage);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Created up front but used only by the phone branch.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.navitationLeftBut:
                backClick(view);
                break;
            case R.id.accountbind_phonelayout:
                // The branch is chosen by comparing the visible label with the resource strings.
                // The result therefore depends on the labels written by getUserDataInfor, and
                // before the first load the layout's own text decides.
                mLayoutText = mPhoneText.getText().toString();
                if (mLayoutText.equals(getResources().getString(R.string
                        .already_binding))) {
                    // Bound and not-activated phones both open ChangeUserAccountActivity, passing
                    // "phone" and the current account. Only the unbound case opens the binding
                    // screen without an account.
                    String userAccount= mNpPhone.userAccount;
                    intent.setClass(getActivity(), ChangeUserAccountActivity.class);
                    intent.putExtra("name", "phone");
                    intent.putExtra("accountName", userAccount);
                    startActivity(intent);
                } else if (mLayoutText.equals(getResources().getString(R.string
                        .un_acvition))) {
                    String userAccount= mNpPhone.userAccount;
                    intent.setClass(getActivity(), ChangeUserAccountActivity.class);
                    intent.putExtra("name", "phone");
                    intent.putExtra("accountName", userAccount);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), BindingUserInforAcivity
                            .class);
                    intent.putExtra("name", "phone");
                    startActivity(intent);
                }
                break;
            case R.id.accountbind_xinlanglayout:
                // The statistics event is recorded before the status check, so it is also counted
                // for rows that are already bound.
                StatService.onEvent(getActivity(), "binding_sina", getResources().getString(R.string.binding_sina));
        // 添加新浪SSO授权
                mLayoutText = mXinLangText.getText().toString();
                // A new Sina SSO handler is built, added to the SDK and set on mController on
                // every tap, whatever the row's state.
                SinaSsoHandler sinaSsoHandler = new SinaSsoHandler(getActivity());
                sinaSsoHandler.addToSocialSDK();
                mController.getConfig().setSsoHandler(sinaSsoHandler);
                // An already-bound row only shows a success HUD with the bound text. No network
                // call is made.
                if (mLayoutText.equals(getResources().getString(R.string
                        .already_binding))) {
                    SimpleHUD.showSuccessMessage(getActivity(), getResources()
                            .getString(R.string.already_binding));
                } else {
                    //弹出Dialog
                    new SweetAlertDialog(getActivity(), SweetAlertDialog
                            .NORMAL_TYPE)
                            .setTitleText(getResources().getString(R.string
                                    .thethirdbind))
                            .setContentText(getResources().getString(R.string
                                    .cofirm_binding_sina))
                            .setConfirmText(getResources().getString(R.string
                                    .confirm))
                            .showCancelButton(true)
                            .setCancelText(getResources().getString(R.string
                                    .cancel))
                            .setCancelClickListener(new SweetAlertDialog
                                    .OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog
                                                            sweetAlertDialog) {
                                    // Cancel only closes the dialog. The label and binding state
                                    // stay unchanged.
                                    sweetAlertDialog.dismiss();
                                }
                            }).setConfirmClickListener(new
                                                               SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog)
                        {
                            // The dialog is closed before authorization starts, so the SDK's
                            // authorization screen and loading HUD appear without it.
                            // SHARE_MEDIA.SINA together with LOGIN_SINA_NAME makes thirdSsoBinding
                            // pick the SinaWeibo server type.
                            sweetAlertDialog.dismiss();
                            thirdSsoBinding(SHARE_MEDIA.SINA,
                                    LOGIN_SINA_NAME, mLayoutText);
                        }
                    }).show();
                }
                break;
            case R.id.accountbind_qqlayout:
                // QQ follows the same steps as Sina: record the event, install the SSO handler on
                // mController, then either show the bound message or ask for confirmation.
                StatService.onEvent(getActivity(), "binding_QQ", getResources().getString(R.string.binduser_qq));
                mLayoutText = mQQText.getText().toString();
                // 添加QQ支持
                UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(getActivity(),
                        "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
                qqSsoHandler.addToSocialSDK();
                mController.getConfig().setSsoHandler(qqSsoHandler);
                if (mLayoutText.equals(getResources().getString(R.string
                        .already_binding))) {
                    SimpleHUD.showSuccessMessage(getActivity(), getResources()
                            .getString(R.string.already_binding));
                } else {
                    new SweetAlertDialog(getActivity(),
                            SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText(getResources().getString(R.string
                                    .thethirdbind))
                            .setContentText(getResources().getString(R.string
                                    .cofirm_binding_qq))
                            .setConfirmText(getResources().getString(R
                                    .string.confirm))
                            .showCancelButton(true)
                            .setCancelText(getResources().getString(R.string
                                    .cancel))
                            .setCancelClickListener(new SweetAlertDialog
                                    .OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog
                                                            sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            }).setConfirmClickListener(new
                                                               SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog)
                        {
                            sweetAlertDialog.dismiss();
                            // LOGIN_QQ_NAME maps to NPOAuthServerType.QQ inside thirdSsoBinding.
                            thirdSsoBinding(SHARE_MEDIA.QQ, LOGIN_QQ_NAME,
                                    mLayoutText);
                        }
                    }).show();
                }
                break;
            case R.id.accountbind_renrenlayout:
                StatService.onEvent(getActivity(), "binding_renren", getResources().getString(R.string.binduer_renren));
                mLayoutText = mRenRenText.getText().toString();
                // The Renren handler takes three credentials and is installed the same way as the
                // Sina and QQ handlers.
                RenrenSsoHandler renrenSsoHandler = new RenrenSsoHandler(
                        getActivity(), "YOUR_RENREN_APP_ID",
                        "YOUR_RENREN_API_KEY",
                        "YOUR_RENREN_SECRET_KEY");
                renrenSsoHandler.addToSocialSDK();
                mController.getConfig().setSsoHandler(renrenSsoHandler);
                if (mLayoutText.equals(getResources().getString(R.string
                        .already_binding))) {
                    SimpleHUD.showSuccessMessage(getActivity(), getResources()
                            .getString(R.string.already_binding));
                } else {
                    new SweetAlertDialog(getActivity(),
                            SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText(getResources().getString(R.string
                                    .thethirdbind))
                            .setContentText(getResources().getString(R.string
                                    .cofirm_binding_renren))
                            .setConfirmText(getResources().getString(R.string
                                    .confirm))
                            .showCancelButton(true)
                            .setCancelText(getResources().getString(R.string
                                    .cancel))
                            .setCancelClickListener(
                                    new SweetAlertDialog
                                            .OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog
                                                                    sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    }).setConfirmClickListener(new
                                                                       SweetAlertDialog
                                                                               .OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog)
                        {
                            sweetAlertDialog.dismiss();
                            // LOGIN_RENREN_NAME maps to NPOAuthServerType.RenRen.
                            thirdSsoBinding(SHARE_MEDIA.RENREN,
                                    LOGIN_RENREN_NAME, mLayoutText);
                        }
                    }).show();

                }
                break;
            case R.id.accountbind_weixinlayout:
                StatService.onEvent(getActivity(), "binding_weixin", getResources().getString(R.string.binduser_weixin));
                mLayoutText = mWeixinText.getText().toString();
                // 添加微信平台
                UMWXHandler wxHandler = new UMWXHandler(getActivity(), "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
                wxHandler.addToSocialSDK();
                // The condition is negated here. An already-bound WeChat row therefore does
                // nothing when tapped and shows no HUD.
                if (!mLayoutText.equals(getResources().getString(R.string
                        .already_binding))) {
                    new SweetAlertDialog(getActivity(),
                            SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText(getResources().getString(R.string
                                    .thethirdbind))
                            .setContentText(getResources().getString(R.string
                                    .cofirm_binding_weixin))
                            .setConfirmText(getResources().getString(R.string
                                    .confirm))
                            .showCancelButton(true)
                            .setCancelText(getResources().getString(R.string
                                    .cancel))
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog
                                                            sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            }).setConfirmClickListener(new SweetAlertDialog
                            .OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog)
                        {
                            sweetAlertDialog.dismiss();
                            // LOGIN_WEIXIN_NAME matches none of the first three names in
                            // thirdSsoBinding, so it reaches the final else and becomes WebChat.
                            thirdSsoBinding(SHARE_MEDIA.WEIXIN,
                                    LOGIN_WEIXIN_NAME, mLayoutText);

                        }
                    }).show();

                }
                break;
            default:
                break;
        }
    }

    /**
     * 绑定完成后，刷新ui 注册广播接收器
     */
    private void initLinstenBroadCast() {
        // Any matching broadcast re-fetches all binding data, which refreshes every label at once.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getUserDataInfor();
            }
        };
        IntentFilter bindfilter = new IntentFilter();
        bindfilter.addAction(BIND_USER_ACCOUNT_SUCCEE);
        // Passing a permission means only senders holding BROADCAST_PERMISSION can deliver to this
        // receiver. The null handler makes onReceive run on the main thread, where the views can
        // be updated.
        getActivity().registerReceiver(broadcastReceiver, bindfilter, BROADCAST_PERMISSION, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销广播
        getActivity().unregisterReceiver(broadcastReceiver);
    }


    /**
     * 调用友盟SDK授权第三方账号并绑定
     */
    private void thirdSsoBinding(final SHARE_MEDIA thirdType, final String
            thirdName, final String layoutText) {
        // Runs in two stages. First doOauthVerify obtains uid, token and expiry; on success
        // getPlatformInfo checks that the profile can be read; only then is the account registered
        // and bound on the server. layoutText is not read in this method.
        mLogin.doOauthVerify(getActivity(), thirdType, new SocializeListeners
                .UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // The loading HUD stays up until onError, onCancel or a later success or error
                // message replaces it.
                SimpleHUD.showLoadingMessage(getActivity(), getResources()
                        .getString(R.string.binding_loading), true);
            }

            @Override
            public void onComplete(Bundle value, SHARE_MEDIA platform) {
                //获取相关授权信息
                if (value != null && !TextUtils.isEmpty(value.getString
                        ("uid"))) {
                    uId = value.getString("uid");
                    accessToken = value.getString("access_token");
                    expires_in = value.getString("expires_in");
                    expireTime = Long.parseLong(expires_in);
                    // The profile map is only checked for status 200 and non-null. Its contents
                    // are not sent with the bind request.
                    mLogin.getPlatformInfo(getActivity(), thirdType,
                            new SocializeListeners.UMDataListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onComplete(int status, Map<String,
                                Object> info) {
                            if (status == 200 && info != null) {
                                NPOAuthServerType npoAuthServerType;
                                // The server type comes from the display name, not from thirdType.
                                // For example, thirdName equal to LOGIN_QQ_NAME fails the Sina
                                // test, passes the QQ test, and gives NPOAuthServerType.QQ. Any
                                // name matching none of the first three becomes WebChat.
                                if (thirdName.equals(LOGIN_SINA_NAME)) {
                                    npoAuthServerType = NPOAuthServerType
                                            .SinaWeibo;
                                } else if (thirdName.equals(LOGIN_QQ_NAME)) {
                                    npoAuthServerType = NPOAuthServerType.QQ;
                                } else if (thirdName.equals
                                        (LOGIN_RENREN_NAME)) {
                                    npoAuthServerType = NPOAuthServerType
                                            .RenRen;
                                } else {
                                    npoAuthServerType = NPOAuthServerType
                                            .WebChat;
                                }
                                // 注册第三方账号并绑定本地用户
                                NPAPIUser.sharedInstance()
                                        .registerThirdPartyAndBindLocalUser
                                                (npoAuthServerType, uId,
                                                        accessToken, expireTime,
                                                        "111", new
                                                                NPOnClientCallback<Boolean>
                                                                        () {
                                                            @Override
                                                            public void onSuccess
                                                                    (Boolean
                                                                             aBoolean) {
                                                                // Same detachment guard as in getUserDataInfor,
                                                                // because the server reply can come after the user
                                                                // has left.
                                                                if (getActivity() == null) return;
                                                                // true reloads the binding data so the row label
                                                                // changes to the bound text. false only shows the
                                                                // failure message and leaves the labels as they
                                                                // were.
                                                                if (aBoolean) {
                                                                    SimpleHUD.showSuccessMessage
                                                                            (getActivity(), getResources().getString (R.string.binding_succeed));
                                                                    getUserDataInfor();
                                                                } else {
                                                                    SimpleHUD.showErrorMessage
                                                                            (getActivity(), getResources().getString(R.string.binding_fialuer));
                                                                }
                                                            }

                                                            @Override
                                                            public void onError
                                                                    (NPError
                                                                             npError) {
                                                                if (getActivity() == null) return;
                                                                SimpleHUD
                                                                        .showErrorMessage
                                                                                (getActivity(), npError
                                                                                        .userTipMessage);
                                                            }

                                                        });

                            } else {
                                // A profile request that does not return status 200 with a
                                // non-null map ends here, before any server binding.
                                SimpleHUD.showErrorMessage(
                                        getActivity(),
                                        getResources()
                                                .getString(R.string.homework_setting_fialuer));
                            }
                        }
                    });
                } else { //授权结果没有第三方 uid
                    // Reached when authorization completes without a uid.
                    SimpleHUD.showErrorMessage(getActivity(), getResources().getString(R.string.binding_fialuer));
                }
            }

            @Override
            public void onError(SocializeException e, SHARE_MEDIA platform) {
                // Errors and cancellations only close the loading HUD. No message is shown and the
                // labels stay as they were.
                SimpleHUD.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                SimpleHUD.dismiss();
            }

        });
    }

    /**
     * 获取第三方用户信息
     *
     */
    private void getThirdUserInfor(final SHARE_MEDIA thirdType, final String
            thirdName, final String layoutText) {
        // Reads the platform profile and opens UnlashingActivity with the user's nickname, avatar
        // and the platform display name. It uses the same mLogin service as thirdSsoBinding.
        mLogin.getPlatformInfo(getActivity(), thirdType, new SocializeListeners
                .UMDataListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int status, Map<String, Object> info) {
                // Anything other than status 200 with a non-null map shows the generic failure
                // string instead of opening the next screen.
                if (status == 200 && info != null) {
                    StringBuilder sb = new StringBuilder();
                    Set<String> keys = info.keySet();
                    // WeChat profiles use the keys nickname and headimgurl, while the other
                    // platforms use screen_name and profile_image_url. The choice again depends on
                    // the display name.
                    if (thirdName.equals(LOGIN_WEIXIN_NAME)) {
                        // The name and image assignments repeat for every key but give the same
                        // result each time. With an empty map the loop never runs, so name and
                        // image keep their values from an earlier call (null at first).
                        for (String key : keys) {
                            sb.append(key + "=" + info.get(key).toString() + "\r\n");
                            name = (String) info.get("nickname");
                            image = (String) info.get("headimgurl");
                        }
                    } else {
                        for (String key : keys) {
                            sb.append(key + "=" + info.get(key).toString() + "\r\n");
                            name = (String) info.get("screen_name");
                            image = (String) info.get("profile_image_url");
                        }
                    }
                    // Passes the display name rather than the SHARE_MEDIA value, so the receiving
                    // activity sees the same localized string as LOGIN_*_NAME.
                    Intent intent = new Intent(getActivity(), UnlashingActivity.class);
                    intent.putExtra("userName", name);
                    intent.putExtra("image", image);
                    intent.putExtra("thirdName", thirdName);
                    startActivity(intent);
                }else{
                    SimpleHUD
                            .showErrorMessage(
                                    getActivity(),
                                    getResources()
                                            .getString(
                                                    R.string.homework_setting_fialuer));
                }
            }
        });
    }
}
