/*
 * Shows a paged list of discussion topics for the course held by CourseHomeManager, filtered by a
 * radio group into all topics, topics related to the user, or collected topics. Every fetch goes
 * through loadingDataList, which takes the page number from the shared mPaginationInfo refresh
 * state, calls NPAPIDiscuss, and then either replaces mDataList or appends to it; the inner
 * adapter renders that list. A check inside getView detects when the list is scrolled near its
 * end, switches to PullUp and fetches the next page, and mLoadingMore keeps scrolling from asking
 * for another page while one is loading. Broadcasts from other screens either reload from page one
 * or change a single row's counts or remove it, using a position read from the intent as an index
 * into mDataList.
 */
package com.talroro.coursestudent.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.NPScrollToLastCallBack;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talroro.api.NPAPIDiscuss;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.adapter.NPViewHolder;
import com.talroro.control.base.fragment.NPBaseListFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.AskThemeActivity;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.NewAskPostActivity;
import com.talroro.coursestudent.uimanager.CourseHomeManager;
import com.talroro.entity.NPPaginationInfo;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.time.NPTimeUtil;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.discuss.NPDiscussTopic;
import com.valnelio.service.discuss.NPDiscussTopicPage;
import com.valnelio.service.type.NPDiscussType;
import com.valnelio.service.type.NPQueryDate;
import com.valnelio.service.type.NPQueryRange;
import com.valnelio.service.type.NPQuestionState;
import com.valnelio.service.type.NPTopicSortType;
import com.valnelio.service.type.NPTopicType;

import java.util.List;

/**
 * 答疑Fragment
 */
public class AskFragment extends NPBaseListFragment implements RadioGroup.OnCheckedChangeListener {

    private View view;
    /**
     * The list is null until the first successful load, and the adapter then reports 0 rows. It is
     * replaced on first-page loads and appended to on PullUp loads.
     */
    private List<NPDiscussTopic> mDataList;

    /**
     * onClick casts this field to MainActivity, so it must hold a MainActivity before the left
     * navigation button is tapped.
     */
    public Activity mMainActivity;

    private NPCourse mCourseInfo;
    private RadioGroup mRadioGroup;
    private PopupWindow mWindow;
    private View mPopwindow;

    /**
     * Created in initView and called from the adapter's getView each time a row is bound.
     */
    private NPScrollToLastCallBack mScrollToLastCallBack = null;
    private boolean mLoadingMore; // 下一页正在加载，返回前不再翻页

    /**
     * Sent as the filter on every listDiscuss call. It starts as Topic and is changed only by
     * onCheckedChanged.
     */
    private NPDiscussType mDiscussType; // 筛选类型、全部:Topic、关于我:RelatedMe、我的收藏:MyCollected

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ask, container, false);
        initView(view);
        return view;
    }

    private void initView(final View view) {

        // The course is read once, and its uid goes into every request, so CourseHomeManager must
        // already hold a course when this view is created.
        this.mCourseInfo = CourseHomeManager.getmCourseInfo();
        this.mDiscussType = NPDiscussType.Topic;
        mRadioGroup = (RadioGroup) view.findViewById(R.id.ask_fragment_radiogroup);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.ask_fragment_layout);
        // A clickable layout with an empty listener consumes taps on its area, so those taps do
        // not reach views underneath it.
        relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 为了防止事件
            }
        });
        mRadioGroup.setOnCheckedChangeListener(this);
        setNavitationBar(view, getResources().getString(R.string.ask_and_discuss), R
                .drawable.defind_navbar_menu_icon, R.drawable.notification_edited);
        initNetworkAndProgressView(view);
        // The adapter reads mDataList only through its methods, so it can be attached before any
        // data has arrived.
        initListView(view, new MyDiscussAdapter());
        hideListViewDivider();

        mScrollToLastCallBack = new NPScrollToLastCallBack() {

            @Override
            public void onScrollToLast(Integer pos) {
                // The next page is requested only when no page is loading and pages remain. For
                // example, at page 2 of 3 this loads page 3; at page 3 of 3 it does nothing.
                if (!mLoadingMore && mPaginationInfo.currentPageNum < mPaginationInfo.totalPagesCount) {
                    mLoadingMore = true;
                    Toast.makeText(getActivity(), getResources().getString(R.string.loading_more), Toast.LENGTH_SHORT).show();
                    mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullUp;
                    loadingDataList();
                }
            }
        };

        // The first load runs before the receivers below are registered.
        loadingDataList();
        initBroadCasteLinstener();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart so that the two calls pair up.
        StatService.onPageEnd(getActivity(), "askFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "askFragment");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position is used directly as the index into mDataList. It is passed on together with the
        // uid, and the receivers below also index mDataList by a position taken from their intent.
        NPDiscussTopic topic = mDataList.get(position);
        long uID = topic.getUid();
        Intent intent = new Intent(getActivity(), AskThemeActivity.class);
        intent.putExtra("uid", uID);
        intent.putExtra("position", position);
        startActivityForResult(intent, 200);
    }

    private void initBroadCasteLinstener() {
        //监听创建广播
        IntentFilter filterCreateSucceed = new IntentFilter();
        filterCreateSucceed.addAction(DISCUSS_CREATE_SUCCEE);
        // mReloadReceiver is registered here and again for COLLECTION_SUCCEE, so both actions
        // reload the list from page one.
        getActivity().registerReceiver(mReloadReceiver, filterCreateSucceed, BROADCAST_PERMISSION, null);

        // 监听点赞广播
        IntentFilter filerPraiseSucceed = new IntentFilter();
        filerPraiseSucceed.addAction(PRAISE_SUCCEE);
        getActivity().registerReceiver(prisedReciver, filerPraiseSucceed, BROADCAST_PERMISSION, null);

        //收藏成功广播
        IntentFilter filerCollectionSucceed = new IntentFilter();
        filerCollectionSucceed.addAction(COLLECTION_SUCCEE);
        getActivity().registerReceiver(mReloadReceiver, filerCollectionSucceed, BROADCAST_PERMISSION, null);

        //删除成功广播
        IntentFilter filterDeleteSucceed = new IntentFilter();
        filterDeleteSucceed.addAction(DELETE_SUCCEE);
        getActivity().registerReceiver(deleteReciver, filterDeleteSucceed, BROADCAST_PERMISSION, null);

        // 回复成功广播
        IntentFilter filterReplaySucceed = new IntentFilter();
        filterReplaySucceed.addAction(REPLAY_SUCCEE);
        getActivity().registerReceiver(replayReciver, filterReplaySucceed, BROADCAST_PERMISSION, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(deleteReciver);
        getActivity().unregisterReceiver(replayReciver);
        getActivity().unregisterReceiver(prisedReciver);
        // A single unregister call removes mReloadReceiver for both of the filters it was
        // registered with.
        getActivity().unregisterReceiver(mReloadReceiver);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navitationLeftBut:
                ((MainActivity) mMainActivity).mSlidingMenu.showMenu(true);
                break;
            case R.id.navitationRightBut:
                Intent intent = new Intent(getActivity(), NewAskPostActivity.class);
                intent.putExtra("askType", 3); // 答疑NewAskPostActivity跳转标示
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching filters resets to PullDown and page 1, so loadingDataList replaces the list
        // instead of appending the new filter's rows to the old ones.
        mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullDown;
        mPaginationInfo.currentPageNum = 1;
        // A checked id not listed here leaves mDiscussType unchanged, but the list is still
        // reloaded.
        switch (checkedId) {
            case R.id.ask_fragment_radiobtn_all:
                StatService.onEvent(getActivity(), "discuss_all", getResources().getString(R.string.ask_all));
                this.mDiscussType = NPDiscussType.Topic;
                break;
            case R.id.ask_fragment_radiobtn_about_me:
                StatService.onEvent(getActivity(), "discuss_about_me", getResources().getString(R.string.ask_about_me));
                this.mDiscussType = NPDiscussType.RelatedMe;
                break;
            case R.id.ask_fragment_radiobtn_collection:
                StatService.onEvent(getActivity(), "dicuss_collecte", getResources().getString(R.string.ask_collection));
                this.mDiscussType = NPDiscussType.MyCollected;
                break;

        }
        loadingDataList();

    }

    @Override
    public void loadingDataList() {

        loadingDataBegin();

        // The page is chosen here. PullUp moves one page forward, for example from 2 to 3; any
        // other state requests page 1. The scroll callback has already checked that the current
        // page is below the total.
        if (mPaginationInfo.whetherPullUpToRefresh()) {
            mPaginationInfo.currentPageNum = mPaginationInfo.currentPageNum + 1;
        } else
            mPaginationInfo.currentPageNum = 1;
        // Only the course uid, the filter type and the page change between calls. The range, the
        // topic type, the date and the newest-first sort are fixed.
        NPAPIDiscuss.sharedInstance().listDiscuss(
                mCourseInfo.uid, mDiscussType, NPQueryRange.InRelatedCourse, NPTopicType.NONE, NPQueryDate.All,
                NPTopicSortType.CreateTimeDESC,
                mPaginationInfo.currentPageNum, mPaginationInfo.pageRowsCount, new NPOnClientCallback<NPDiscussTopicPage>() {

                    @Override
                    public void onSuccess(NPDiscussTopicPage data) {
                        // The flag is cleared on both the success and the error path, so scrolling
                        // can trigger a load again after either outcome.
                        mLoadingMore = false;
                        // The page totals arrive as wider numbers and are cast to int for the
                        // pagination state.
                        mPaginationInfo.totalPagesCount = (int) data.page.totalPagesCount;
                        mPaginationInfo.totalRowCount = (int) data.page.totalRowsCount;

                        // On PullUp the new topics are appended; otherwise mDataList becomes the
                        // response's own list, and later addAll and remove calls change that list.
                        if (mPaginationInfo.whetherPullUpToRefresh()) {
                            mDataList.addAll(data.topics);
                        } else {
                            mDataList = data.topics;
                        }

                        if (mPaginationInfo.currentPageNum >= mPaginationInfo.totalPagesCount) {
                            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        loadingDataSucceed();
                    }

                    @Override
                    public void onError(NPError error) {
                        mLoadingMore = false;
                        loadingDataError(error);

                    }
                });
    }

    /**
     * Its fields are filled by ViewUtils.inject when a row view is first inflated in getView.
     */
    class ViewHoler extends NPViewHolder {
        @ViewInject(value = R.id.ask_fragment_user_icon)
        ImageView userIcon;
        @ViewInject(value = R.id.discuss_name)
        TextView userName;
        @ViewInject(value = R.id.discuss_time)
        TextView userTime;
        @ViewInject(value = R.id.discuss_contants)
        TextView contants;
        @ViewInject(R.id.ask_praise_icon)
        ImageView praiseIcon;
        @ViewInject(R.id.ask_praise_text)
        TextView textPraise;
        @ViewInject(R.id.ask_reply_icon)
        ImageView replyIcon;
        @ViewInject(R.id.ask_reply_text)
        TextView textReply;
        @ViewInject(value = R.id.ask_fragment_type)
        TextView askType; // 问题类型
        @ViewInject(value = R.id.layout_tab)
        LinearLayout layoutType; // 问题类型容器
        @ViewInject(R.id.imgAttachment)
        ImageView attachmentImage;//附件图片

    }

    class MyDiscussAdapter extends NPBaseAdapter {

        @Override
        public int getCount() {
            // Returns zero rows while no load has succeeded, because mDataList is still null.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public NPDiscussTopic getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is simply its position in mDataList.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHoler viewHolder = null;
            // A new row view is inflated and injected only when none is recycled; a recycled view
            // brings its holder back through its tag.
            if (convertView == null) {
                viewHolder = new ViewHoler();
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_ask_listview, null);
                ViewUtils.inject(viewHolder, convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHoler) convertView.getTag();
            }
            final NPDiscussTopic topic = getItem(position);
            topic.getUid();
            viewHolder.userName.setText(topic.getCreateUser().getName());
            viewHolder.userTime.setText(NPTimeUtil.getTime(topic.getCreateTime()));
            // Topic content is parsed as HTML, so its markup is rendered instead of being shown as
            // text.
            viewHolder.contants.setText(Html.fromHtml(topic.getContent()));
            // Prefixing "" turns the count into a String; passing a number straight to setText
            // would make it look up a resource id instead.
            viewHolder.textPraise.setText("" + topic.getAgreeCount());
            viewHolder.textReply.setText("" + topic.getReplyCount());
            /**
             * 图片请求
             */
            NPImageLoader.loadingImage(topic.getCreateUser().avatarUrl, viewHolder.userIcon, R.drawable.menu_default_user);
            //图片缩略图显示
            if (topic.listDiscussAttachment != null && topic.listDiscussAttachment.size() > 0) {

                // Only the first attachment is shown, as a thumbnail.
                NPImageLoader.loadingImage(topic.listDiscussAttachment.get(0).getUrl(), viewHolder.attachmentImage, R.drawable.mycourse_default_img);
                viewHolder.attachmentImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.attachmentImage.setVisibility(View.GONE);  //为了在ListView滑动时，下面的图片不相互重合，所以除了在加载时置GONE外这里也置GONE
            }

            // 问答仅显示一种布局
            if (topic.topicType == NPTopicType.FQA) {
                // Answered and ToAnswer questions show the same label and differ only in
                // background. Questions in any other state get an INVISIBLE badge, which keeps its
                // space in the layout, unlike GONE.
                if (topic.questionState == NPQuestionState.Answered) { // 已回答
                    viewHolder.layoutType.setVisibility(View.VISIBLE);
                    // 设置背景
                    viewHolder.layoutType.setBackgroundResource(R.drawable.define_ask_fragment_item_layout_selector_homework);
                    // 设置显示文字
                    viewHolder.askType.setText(getResources().getString(R.string.ask_fragment_new_post_layout_name));
                } else if (topic.questionState == NPQuestionState.ToAnswer) { // 待回答
                    viewHolder.layoutType.setVisibility(View.VISIBLE);
                    // 设置背景
                    viewHolder.layoutType.setBackgroundResource(R.drawable.define_ask_fragment_item_layout_selector);
                    // 设置显示文字
                    viewHolder.askType.setText(getResources().getString(R.string.ask_fragment_new_post_layout_name));
                } else { // 隐藏
                    viewHolder.layoutType.setVisibility(View.INVISIBLE);
                }
            } else if (topic.topicType == NPTopicType.HomeWork) {
                // Homework topics always show the badge with the homework label.
                viewHolder.layoutType.setVisibility(View.VISIBLE);
                // 设置背景
                viewHolder.layoutType.setBackgroundResource(R.drawable.define_ask_fragment_item_layout_selector_ask);
                // 设置显示文字
                viewHolder.askType.setText(getResources().getString(R.string.ask_fragment_new_post_homework));
            } else if (topic.topicType == NPTopicType.Discuss) {
                // 隐藏
                viewHolder.layoutType.setVisibility(View.INVISIBLE);
            }

            // The next page is triggered from row binding. With 20 rows, the condition end > 17
            // and end < 19 holds only when the last visible index is 18, so it fires when that
            // second-to-last row is on screen. The third test is already implied by the second.
            int end = mListView.getRefreshableView().getLastVisiblePosition();
            if (end > getCount() - 3 && end < getCount() - 1 && end < getCount()) {
                mScrollToLastCallBack.onScrollToLast(position);
            }

            return convertView;
        }

    }

    /**
     * 创建收到广播
     */
    private BroadcastReceiver mReloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // PullDown makes loadingDataList request page 1 and replace the list.
            mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullDown; // 从第一页重新加载
            loadingDataList(); // 收到广播刷新
        }
    };

    /**
     * 点赞收到广播
     */
    private BroadcastReceiver prisedReciver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                // Missing extras default to 0, so a broadcast without a position updates the first
                // row. Only the upper bound of the position is checked.
                long priseCount = intent.getLongExtra("agreedCount", 0);
                int postistion = intent.getIntExtra("prisePosition", 0);
                if (mDataList.size() > postistion) {
                    mDataList.get(postistion).setAgreeCount(priseCount);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * 回复成功广播
     */
    private BroadcastReceiver replayReciver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                long replyCount = intent.getLongExtra("replyCount", 0);
                // The position is read under the same "prisePosition" key that the praise receiver
                // uses.
                int postistion = intent.getIntExtra("prisePosition", 0);
                if (mDataList.size() > postistion) {
                    mDataList.get(postistion).setReplyCount(replyCount);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * 删除成功广播
     */
    private BroadcastReceiver deleteReciver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                int postistion = intent.getIntExtra("prisePosition", 0);
                if (mDataList.size() > postistion) {
                    // Removing by index shifts every later row down by one, so any position held
                    // elsewhere for a later row then points at the next topic.
                    mDataList.remove(postistion);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };

}
