/*
 * Base class for pull-to-refresh list screens. initListView wires the list, its empty view and the
 * adapter, then starts the first load. Every load, whether first, pull-triggered or network retry,
 * goes through the subclass's loadingDataList. Before each call, mPaginationInfo.refreshState is
 * set so the subclass can see which gesture started the load. The overridden loading* hooks also
 * end the pull animation, refresh the adapter and toggle the empty-state text.
 */
package com.talroro.control.base.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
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

/**
 *
 * Description  列表界面的基类
 */
public abstract class NPBaseListFragment extends NPBaseFragment
        implements AdapterView.OnItemClickListener,IConstants {

    protected NPBaseAdapter mAdapter;
    protected SwipePullToRefreshListView mListView;
    protected TextView mEmptyText;
    /**
     * Shared with subclasses, which read refreshState from it when loadingDataList runs.
     */
    protected NPPaginationInfo mPaginationInfo = new NPPaginationInfo();

    protected void initListView(View view, NPBaseAdapter adapter) {

        // Marks the first load as a pull-down, so the initial fetch is handled like a refresh from
        // the top.
        mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullDown;
        mListView = (SwipePullToRefreshListView) view.findViewById(R.id.listViewContro);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setEmptyView(view.findViewById(R.id.listViewEmptyContro));
        mEmptyText =  (TextView) view.findViewById(R.id.emptyText);
        // Only pulling from the start is enabled here, so onPullUpToRefresh fires only if a
        // subclass widens the mode.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Set a listener to be invoked when the list should be refreshed.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<SwipeMenuListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {

                // Do work to refresh the list here.
                mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullDown;
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        NPPullToRefresh.setingPullDownToRefreshLable(getActivity()));
                loadingDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<SwipeMenuListView> refreshView) {

                mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullUp;
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        NPPullToRefresh.setingPullDownToRefreshLable(getActivity()));
                loadingDataList();
            }
        });
        // The header hook runs before the adapter is set, so subclasses can add list headers in
        // addHeadView before the list is bound.
        addHeadView();
        mAdapter = adapter;
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        // Starts the first load immediately, so the subclass must be ready to fetch by the time it
        // calls initListView.
        loadingDataList();
    }

    public void hideListViewDivider(){

        // Needs initListView to have run first, since mListView is assigned there.
        mListView.getRefreshableView().setDividerHeight(0);
    }

    public void addHeadView(){

    }

    @Override
    protected void loadingDataBegin() {
        super.loadingDataBegin();

        // Hides the empty-state text while loading so it does not show during the fetch.
        if (mEmptyText != null) {
            mEmptyText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadingDataSucceed() {

        // Does not call super, so it repeats the base cleanup itself. It needs mAdapter and
        // mListView, so initListView must have run before any load completes.
        mAdapter.notifyDataSetChanged();
        mListView.onRefreshComplete();
        if (mNetWorkView != null) {
            mNetWorkView.closeNetWorkErrorMsgView();
        }
        if (mProgressView != null) {
            mProgressView.closeStartProgress();
        }
        if(mEmptyText!=null){
            mEmptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadingDataError(NPError error) {

        // Ends the pull animation before reporting the error, so the list does not keep spinning.
        // The empty text is shown again below in both error cases.
        mListView.onRefreshComplete();
        if (mProgressView != null) {
            mProgressView.closeStartProgress();
        }
        if (NPNotificationDefinition.Defind_NoNetworkConnection.equals(error.errorCode)) {//网络异常
            if (mNetWorkView != null) {
                mNetWorkView.showNetWorkErrorMsgView();
            }
        } else {
            Toast.makeText(getActivity(), error.userTipMessage, Toast.LENGTH_SHORT).show();
        }

        if (mEmptyText != null) {
            mEmptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void netWorkRefreshData() {
        // A retry from the network error panel re-runs the same load using whatever refreshState
        // was last set.
        loadingDataList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Called for the first load, for each pull and for network retries; implementations must end
     * with loadingDataSucceed or loadingDataError so the refresh indicator stops.
     */
    public abstract void loadingDataList();
}
