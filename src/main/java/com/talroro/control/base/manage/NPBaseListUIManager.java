/*
 * Base for list screens that load data into a pull-to-refresh swipe list. initListView wires up
 * the list, the adapter and the refresh listener, then starts the first load. Each pull sets
 * mPaginationInfo.refreshState to PullDown or PullUp and then calls the subclass's
 * loadingDataList. The subclass reports back through loadingDataSucceed or loadingDataError, which
 * end the refresh animation and update the progress and network-error views. A retry from the
 * network-error panel also goes through loadingDataList.
 */
package com.talroro.control.base.manage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.SwipePullToRefreshListView;
import com.handmark.pulltorefresh.library.talroro.NPPullToRefresh;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.define.IConstants;
import com.talroro.entity.NPPaginationInfo;
import com.talroro.definition.NPNotificationDefinition;
import com.talroro.error.NPError;

public abstract  class NPBaseListUIManager extends NPBaseUIManager 
implements AdapterView.OnItemClickListener,IConstants{
	
    /**
     * Shared with subclasses; refreshState tells loadingDataList whether the request came from a
     * pull down or a pull up.
     */
    protected NPPaginationInfo     mPaginationInfo = new NPPaginationInfo();
	protected NPBaseAdapter        mAdapter;
	protected SwipePullToRefreshListView  mListView;
	
	public NPBaseListUIManager()
	{
		super();
	}
	protected NPBaseListUIManager(Activity activity,NPUIManager manager)
	{
		mActivity=activity;
		mUIManager=manager;
		mInflater=LayoutInflater.from(activity); 
		
	}

	
	protected void initListView(View view,NPBaseAdapter adapter)
	{
		// The first load, started at the end of this method, is marked as a pull down.
		mPaginationInfo.refreshState=NPPaginationInfo.RefreshState.PullDown; 
		mListView=(SwipePullToRefreshListView)view.findViewById(R.id.listViewContro);
		// Lets the user keep scrolling the list while a refresh is running.
		mListView.setScrollingWhileRefreshingEnabled(true);
		mListView.setEmptyView(view.findViewById(R.id.listViewEmptyContro));	
		// With PULL_FROM_START only the pull-down gesture is active, so onPullUpToRefresh runs
		// only if the mode is changed later.
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);  //PULL_FROM_START
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<SwipeMenuListView>(){
		     @Override
	            public void onPullDownToRefresh(
	            		PullToRefreshBase<SwipeMenuListView> refreshView) {
	            	
	  		      mPaginationInfo.refreshState=NPPaginationInfo.RefreshState.PullDown; 
	  		      refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(NPPullToRefresh.setingPullDownToRefreshLable(mActivity));
	  		      loadingDataList();
	            }
	            @Override
	            public void onPullUpToRefresh(
	            		PullToRefreshBase<SwipeMenuListView> refreshView) {
	  		      mPaginationInfo.refreshState=NPPaginationInfo.RefreshState.PullUp; 
         		  refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(NPPullToRefresh.setingPullDownToRefreshLable(mActivity));
	            	loadingDataList();
	            }
	        });
		
		mAdapter=adapter;
		mListView.setAdapter(adapter); 
	    mListView.setOnItemClickListener(this);
	    // The initial load runs once the adapter and listeners are in place, so its callbacks can
	    // use mAdapter and mListView.
	    loadingDataList();
		
	}
	
	public void hideListViewDivider()
	{
		mListView.getRefreshableView().setDividerHeight(0);
	}
	

	/**
	 * The adapter must already hold the new data; this only redraws it, stops the refresh
	 * animation and clears the error and progress views if they were created.
	 */
	protected void loadingDataSucceed()
	{
		mAdapter.notifyDataSetChanged();
		mListView.onRefreshComplete();
		if(mNetWorkView!=null)
			mNetWorkView.closeNetWorkErrorMsgView();
		if(mProgressView!=null)
			mProgressView.closeStartProgress();
	}
	/**
	 * A no-network error code opens the network panel, and any other error shows its
	 * userTipMessage as a short toast; error must be non-null.
	 */
	protected void loadingDataError(NPError error)
	{
		mListView.onRefreshComplete();
		if(mProgressView!=null)
			mProgressView.closeStartProgress();  
		if(NPNotificationDefinition.Defind_NoNetworkConnection.equals(error.errorCode))
	    {
			if(mNetWorkView!=null)
			  mNetWorkView.showNetWorkErrorMsgView();
	    }
		else{ 
			Toast.makeText(mActivity, error.userTipMessage,Toast.LENGTH_SHORT).show();
		}
		  
	}
	

	/**
	 * Must start the request for the page chosen by mPaginationInfo.refreshState and end with
	 * loadingDataSucceed or loadingDataError.
	 */
	public abstract  void loadingDataList();

	@Override
	public void netWorkRefreshData() {
		loadingDataList();
	}

}
