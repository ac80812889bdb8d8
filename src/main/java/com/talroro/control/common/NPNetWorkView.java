/*
 * Shows and hides a network-error panel that is inflated from a ViewStub the first time it is
 * shown, and passes clicks on its three buttons to a delegate. networkFlag records whether the
 * panel should be visible, so repeated show or close calls do nothing. The settings button calls
 * netWorkSeting, and the other two buttons hide the panel and call netWorkRefreshData.
 */
package com.talroro.control.common;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.talroro.npbase_control.R;

public class NPNetWorkView implements View.OnClickListener {
	public interface NetWorkViewDelegate
	{
		void netWorkRefreshData();
		void netWorkSeting();  
	}
    private NetWorkViewDelegate mDelegate;
	private View networkView;
	private  int networkMsgId;
	public  RelativeLayout networkMsgView;
	private ImageButton mImageIcon;
	private ImageButton mImageWork;
	private ImageButton mImageSeting;
	/**
	 * True while the panel is shown.
	 */
	private   boolean         networkFlag=false;
	
    public NPNetWorkView(View view ,int msgId)
    {
    	networkFlag=false;
    	networkView=view;networkMsgId=msgId;
    }
	public void showNetWorkErrorMsgView()
	{
		// The stub is inflated only once; later calls just make the existing panel visible again.
		if(!networkFlag)
		{
			networkFlag=true;
 	        if(networkMsgView!=null)
	        {
	      	   networkMsgView.setVisibility(View.VISIBLE);
	        }
	        else
	        {
	       	   // networkMsgId names a ViewStub inside networkView, and the button ids are searched
	       	   // for in that same root after inflation.
	       	   ViewStub stub=(ViewStub)networkView.findViewById(networkMsgId);
	           networkMsgView=(RelativeLayout) stub.inflate();
	           mImageIcon=(ImageButton)networkView.findViewById(R.id.network_icon);
	           mImageIcon.setOnClickListener(this);
	           
	           mImageWork=(ImageButton)networkView.findViewById(R.id.network_work);
	           mImageWork.setOnClickListener(this);
	           
	           mImageSeting=(ImageButton)networkView.findViewById(R.id.network_seting);
	           mImageSeting.setOnClickListener(this);
	        }			
		}
	}
    public void closeNetWorkErrorMsgView()
    {
		if(networkFlag)
		{
			networkFlag=false;
 	        if(networkMsgView!=null)
	        {
	      	   networkMsgView.setVisibility(View.GONE);
	        }	
		}

    }
    public void hideNetWorkErrorMsgView()
    {
		// Does nothing before the first show or while the panel is already closed.
		if(networkMsgView!=null&&networkFlag)
		{
			closeNetWorkErrorMsgView();
			networkFlag=false;
		}	
    }
	@Override
	public void onClick(View v) {
		 // The settings button clears the shown flag before calling the delegate and does not hide
		 // the panel itself.
		 if(v==mImageSeting)
		 {
			 if(mDelegate!=null)
			 {
			     networkFlag=false;   
				 mDelegate.netWorkSeting();
			 }
			 
		 }
		 else
		 {
  		    hideNetWorkErrorMsgView();
  		    if(mDelegate!=null)
  		    {
			   networkFlag=false;
  		       // The icon and work buttons both lead to the same refresh call.
  		       if(v==mImageIcon)
				   mDelegate.netWorkRefreshData();
			   else if(v==mImageWork)
				   mDelegate.netWorkRefreshData();
  		    }
		 }
    }
	public void setDelegate(NetWorkViewDelegate delegate) {
		this.mDelegate = delegate;
	}

}
