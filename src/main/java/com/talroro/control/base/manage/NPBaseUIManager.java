/*
 * Base for screen controllers that hold the owning Activity and parent NPUIManager, build a
 * navigation bar, show alert dialogs and manage the shared progress and network-error views. The
 * setNavitationBar overloads set the title and show only the image buttons whose resource is
 * positive and the text buttons whose text is non-null. They register this object as those
 * buttons' click listener, so subclasses override onClick to handle the buttons.
 * initNetworkAndProgressView must run before loadingDataBegin, which uses both views without null
 * checks. As the network view's delegate, this class receives its retry and settings callbacks.
 */
package com.talroro.control.base.manage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talroro.control.common.NPNetWorkView;
import com.talroro.control.common.NPProgressView;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.utilitys.NPNetStatus;

public abstract  class NPBaseUIManager implements android.view.View.OnClickListener,IConstants,NPNetWorkView.NetWorkViewDelegate{
	protected  NPUIManager    mUIManager;
	protected  Activity       mActivity;
	protected  LayoutInflater mInflater;
	protected NPNetWorkView  mNetWorkView;
	protected NPProgressView  mProgressView;
	
	public NPBaseUIManager()
	{
		super();
	}
	protected NPBaseUIManager(Activity activity,NPUIManager manager)
	{
		mActivity=activity;
		mUIManager=manager;
		mInflater=LayoutInflater.from(activity);
	}
	/**
	 * All three getView overloads return null unless a subclass overrides them.
	 */
	public View    getView()
	{
		return null;
	}
	public  View   getView(int position)
	{
		return null;
	}
	public  View   getView(int position,Object dataObject)
	{
		return null;
	}
	
	
	
	/**
	 * The bar button fields stay null unless the matching button was set up through a
	 * setNavitationBar overload, so check for null before use.
	 */
	protected ImageButton mBarLeftBut;
	protected ImageButton mBarRightBut;
	
    protected Button mBarLeftTxtBut; 
    protected Button mBarRightTxtBut;
    
	
	protected void setNavitationBar(View view,String barTitleName)
	{
		// A null title leaves the title text from the layout unchanged.
		if(barTitleName!=null)
		{
	         TextView barTitle=(TextView)view.findViewById(R.id.navitationTitleName);
	         barTitle.setText(barTitleName);
		}

		
	}
	private void setLeftRightImageBut(View view,int leftButresource,int rightButresource)
	{
	     // A resource of zero or less means no image button is wanted, and that side is left
	     // untouched.
	     if(leftButresource>0)
	     {
		     mBarLeftBut=(ImageButton)view.findViewById(R.id.navitationLeftBut);
		     mBarLeftBut.setVisibility(View.VISIBLE);
		     mBarLeftBut.setImageResource(leftButresource);
		     mBarLeftBut.setOnClickListener(this);
	      }
	      if(rightButresource>0)
	      {
		     mBarRightBut=(ImageButton)view.findViewById(R.id.navitationRightBut);
		     mBarRightBut.setVisibility(View.VISIBLE);
		     mBarRightBut.setImageResource(rightButresource);
		     mBarRightBut.setOnClickListener(this);
	      }

		
	}
	
	private void setLeftRightTextBut(View view,String leftButText,String rightButText)
	{
	     // A null text skips that button, so one side can be set without the other.
	     if(leftButText!=null)
	     {
		     mBarLeftTxtBut=(Button)view.findViewById(R.id.navitationLeftTextBut);
		     mBarLeftTxtBut.setVisibility(View.VISIBLE);
		     mBarLeftTxtBut.setText(leftButText);
		     mBarLeftTxtBut.setOnClickListener(this);

	      }
	      if(rightButText!=null)
	      {
	          mBarRightTxtBut=(Button)view.findViewById(R.id.navitationRightTextBut);
	          mBarRightTxtBut.setVisibility(View.VISIBLE);
	          mBarRightTxtBut.setText(rightButText);
	          mBarRightTxtBut.setOnClickListener(this);

	      }

		
	}
	
	
	protected void setNavitationBar(View view,String barTitleName,int leftButresource,int rightButresource)
	{
		setNavitationBar(view,barTitleName);
	    setLeftRightImageBut(view,leftButresource,rightButresource);

		
	}
	
	
	protected void setNavitationBar(View view,String barTitleName,String leftButText,String rightButText)
	{
		setNavitationBar(view,barTitleName);
		setLeftRightTextBut(view, leftButText,rightButText);

		
	}
	
	/**
	 * Sets image buttons and then text buttons; each side follows its own rule, so both kinds can
	 * be shown at once.
	 */
	protected void setNavitationBar(View view,String barTitleName,int leftButresource,int rightButresource,String leftButText,String rightButText)
	{
		setNavitationBar(view,barTitleName);
		setLeftRightImageBut(view,leftButresource,rightButresource);
		setLeftRightTextBut(view, leftButText,rightButText);
		
	}

	/**
	 *默认实现
	 */
	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * 弹出提示框
	 * @param text
	 */
	public void alertDialog(String text)
	{
        
		// Builds an information dialog with title and confirm texts from resources, no cancel
		// button and no click handlers attached, then shows it at once.
		final SweetAlertDialog alertDialog=new SweetAlertDialog(mActivity,
				SweetAlertDialog.NORMAL_TYPE
				)
				.setTitleText((String) mActivity.getResources().getText(R.string.alert_title_texttip))
				.setContentText(text)
				.setConfirmText((String) mActivity.getResources().getText(R.string.confirm))
				.showCancelButton(false)
				.setCancelClickListener(null)
				.setConfirmClickListener(null);
		alertDialog.show();
			
        
	}
	
 

	
	/**
	 *初始化进度条视图
	 */
	protected void initProgressView(View view)
	{

		// Looks up the progress layout inside the given root view, so the view passed in must
		// contain that id.
		mProgressView=new NPProgressView(view,R.id.progressbar_circular_layout); 

	}
	protected void initNetworkView(View view)
	{
		mNetWorkView=new NPNetWorkView(view,R.id.network_msg_layout); 
		// Makes panel button clicks call back into netWorkRefreshData and netWorkSeting on this
		// object.
		mNetWorkView.setDelegate(this);
	}
	protected void initNetworkAndProgressView(View view)
	{
		initNetworkView(view);
		initProgressView(view);
	}
	
	/**
	 *开始加载数据，显示进度条
	 */
	protected void loadingDataBegin()
	{
		// Needs initNetworkAndProgressView to have run first.
		mNetWorkView.closeNetWorkErrorMsgView();
		mProgressView.showStartProgress();
	}
	/**
	 * Does nothing here; the list subclass overrides it to reload its data.
	 */
	@Override
	public void netWorkRefreshData() {
		
	}

	@Override
	public void netWorkSeting() {
		// Hides the error panel only when the network check reports a connection; otherwise the
		// panel stays as it is.
		if(NPNetStatus.checkNetworkInfo(mActivity.getApplicationContext()))
			mNetWorkView.hideNetWorkErrorMsgView();
	}
	

}
