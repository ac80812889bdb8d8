/*
 * Base fragment that builds a shared navigation bar and manages the loading spinner and
 * network-error panel. It also reports pause and resume to Umeng analytics. Subclasses call a
 * setNavitationBar overload and the init*View methods on their inflated view. They then bracket
 * each data load with loadingDataBegin followed by either loadingDataSucceed or loadingDataError.
 * All bar buttons route clicks to this fragment's onClick, which subclasses override. This
 * fragment is the network view's delegate, so retry and settings callbacks arrive in
 * netWorkRefreshData and netWorkSeting.
 */
package com.talroro.control.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talroro.control.common.NPNetWorkView;
import com.talroro.control.common.NPProgressView;
import com.talroro.coursestudent.App;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.definition.NPNotificationDefinition;
import com.talroro.error.NPError;
import com.talroro.utilitys.NPNetStatus;
import com.umeng.analytics.MobclickAgent;

public class NPBaseFragment extends Fragment
        implements View.OnClickListener ,IConstants ,NPNetWorkView.NetWorkViewDelegate {

    protected TextView mBarTitle;//标题栏标题
    protected ImageButton mBarLeftBut; //标题栏左按钮
    protected ImageButton mBarRightBut; //标题栏右按钮

    protected Button mBarLeftTxtBut; //标题栏左按钮
    protected Button mBarRightTxtBut; //标题栏右按钮

    protected NPNetWorkView  mNetWorkView;
    protected NPProgressView  mProgressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.initApp(getActivity());
    }

    /**
     * Requires the view to contain navitationTitleName. A null title leaves the layout's existing
     * text unchanged.
     */
    protected void setNavitationBar(View view ,String barTitleName){

        mBarTitle =(TextView)view.findViewById(R.id.navitationTitleName);
        if(barTitleName!=null){
            mBarTitle.setText(barTitleName);
        }
    }

    /**
     * A button is shown only when its resource id is above zero, so passing 0 keeps that side
     * hidden. Its field then stays null.
     */
    private  void setLeftRightImageBut(View view ,int leftButresource, int rightButresource){

        if(leftButresource>0){
            mBarLeftBut =(ImageButton)view.findViewById(R.id.navitationLeftBut);
            mBarLeftBut.setVisibility(View.VISIBLE);
            mBarLeftBut.setImageResource(leftButresource);
            mBarLeftBut.setOnClickListener(this);
        }
        if(rightButresource>0){
            mBarRightBut =(ImageButton)view.findViewById(R.id.navitationRightBut);
            mBarRightBut.setVisibility(View.VISIBLE);
            mBarRightBut.setImageResource(rightButresource);
            mBarRightBut.setOnClickListener(this);
        }
    }

    /**
     * A null label keeps that text button hidden and its field null. An empty string still shows
     * the button.
     */
    private  void setLeftRightTextBut(View view ,String leftButText, String rightButText){

        if(leftButText!=null){
            mBarLeftTxtBut =(Button) view.findViewById(R.id.navitationLeftTextBut);
            mBarLeftTxtBut.setVisibility(View.VISIBLE);
            mBarLeftTxtBut.setText(leftButText);
            mBarLeftTxtBut.setOnClickListener(this);
        }
        if(rightButText!=null){
            mBarRightTxtBut =(Button)view.findViewById(R.id.navitationRightTextBut);
            mBarRightTxtBut.setVisibility(View.VISIBLE);
            mBarRightTxtBut.setText(rightButText);
            mBarRightTxtBut.setOnClickListener(this);
        }

    }

    protected void setNavitationBar(View view ,String barTitleName , int leftButresource, int rightButresource){
        setNavitationBar(view ,barTitleName);
        setLeftRightImageBut(view ,leftButresource ,rightButresource);
    }

    protected void setNavitationBar(View view ,String barTitleName , String leftButText, String rightButText){
        setNavitationBar(view ,barTitleName);
        setLeftRightTextBut(view ,leftButText ,rightButText);
    }

    /**
     * Sets the title first, then the image buttons, then the text buttons. Each part still follows
     * its own rule: a resource id above zero or a non-null label.
     */
    protected void setNavitationBar(View view, String barTitleName ,
                                    int leftButresource, int rightButresource ,
                                    String leftButText, String rightButText){
        setNavitationBar(view ,barTitleName);
        setLeftRightImageBut(view ,leftButresource ,rightButresource);
        setLeftRightTextBut(view ,leftButText ,rightButText);
    }

    protected void backClick(View v) {

        //设置界面切换动画
        getActivity().overridePendingTransition(R.anim.activity_right_out, 0);
        getActivity().finish();
    }

    /**
     * Every visible bar button uses this as its listener; subclasses override it and tell buttons
     * apart by v.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 提示消息框
     *
     * @param content 提示信息
     */
    public void alertDialog(String content) {
        // Shows only a confirm button and attaches no listeners, so the dialog just informs the
        // user and closes.
        new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText((String) getResources().getText(R.string.alert_title_texttip))
                .setContentText(content)
                .setConfirmText((String) getResources().getText(R.string.confirm))
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .show();
    }

    /**
     * 初始化界面网络加载loading
     *
     * @param view
     */
    protected void initProgressView(View view) {
        mProgressView = new NPProgressView(view, R.id.progressbar_circular_layout);
    }

    /**
     * 初始化网络异常提示
     *
     * @param view
     */
    protected void initNetworkView(View view) {
        mNetWorkView = new NPNetWorkView(view, R.id.network_msg_layout);
        mNetWorkView.setDelegate(this);
    }

    /**
     * 初始化网络加载loading及网络异常提示
     *
     * @param view
     */
    protected void initNetworkAndProgressView(View view) {
        initNetworkView(view);
        initProgressView(view);
    }

    /**
     * 正在加载中
     */
    protected void loadingDataBegin() {

        // Both views are optional, so each is touched only if its init method ran; this hides any
        // earlier error panel before the spinner appears.
        if (mNetWorkView != null) {
            mNetWorkView.closeNetWorkErrorMsgView();
        }
        if (mProgressView != null) {
            mProgressView.showStartProgress();
        }
    }

    /**
     * 数据加载成功
     */
    protected void loadingDataSucceed() {

        if (mNetWorkView != null) {
            mNetWorkView.closeNetWorkErrorMsgView();
        }
        if (mProgressView != null) {
            mProgressView.closeStartProgress();
        }
    }

    /**
     * 数据加载失败
     *
     * @param error
     */
    protected void loadingDataError(NPError error) {

        if (mProgressView != null) {
            mProgressView.closeStartProgress();
        }
        // Calling equals on the constant means a null errorCode counts as a non-network error and
        // is shown as a toast.
        if (NPNotificationDefinition.Defind_NoNetworkConnection.equals(error.errorCode)) {//网络异常
            if (mNetWorkView != null) {
                mNetWorkView.showNetWorkErrorMsgView();
            }
        } else {
            Toast.makeText(getActivity(), error.userTipMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty here; subclasses that call initNetworkView override it to reload when the user taps
     * retry.
     */
    @Override
    public void netWorkRefreshData() {

    }

    @Override
    public void netWorkSeting() {

        // Hides the error panel only when a network connection is present; otherwise the panel
        // stays. mNetWorkView is non-null here when this callback comes through the delegate,
        // because the delegate is set only after the view is assigned in initNetworkView.
        if (NPNetStatus.checkNetworkInfo(getActivity().getApplicationContext())) {
            mNetWorkView.hideNetWorkErrorMsgView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume below so analytics sees when each activity hosting this fragment
        // comes and goes.
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }
}
