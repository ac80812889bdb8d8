/*
 * Lists the courses of one subject as a paged pull-to-refresh list and opens course details or
 * search from it. The subject id and name come from the activity intent, or from saved state after
 * recreation, and are written back in onSaveInstanceState. loadingDataList either restarts at page
 * 1 or, on a pull-up, advances one page, then asks NPAPICourse for that page sorted by popularity
 * and replaces or extends mDataList. The adapter renders each row, and when the last visible row
 * nears the end it calls the scroll callback, which starts the next page unless one is already
 * loading or the last page has been reached.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.NPScrollToLastCallBack;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talroro.api.NPAPICourse;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.adapter.NPViewHolder;
import com.talroro.control.base.fragment.NPBaseListFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.CourseDetailsActivity;
import com.talroro.coursestudent.activity.CourseSearchActivity;
import com.talroro.entity.NPPaginationInfo;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.type.NPEbookLibOrderByType;
import com.valnelio.service.type.NPQueryOrderByType;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class CourseLibFragment extends NPBaseListFragment {

    /*
    * Control
    * */
    private long mSubjectID;
    /**
     * Title for the navigation bar; it must be non-null by the time initview runs, since initview
     * calls toString() on it.
     */
    private String mSubjectName;

    /*
    * Internal
    * */
    private NPCoursePage mCoursePage;
    /**
     * Built in initview and invoked from the adapter's getView when the last visible row nears the
     * end of the list.
     */
    private NPScrollToLastCallBack mScrollToLastCallBack = null;
    /**
     * Set to true in the scroll callback and cleared in both onSuccess and onError of the request.
     */
    private boolean mLoadingMore; // 下一页正在加载，返回前不再翻页
    /**
     * Null until the first page arrives; a page-1 load replaces it with the returned list, and a
     * pull-up appends to it.
     */
    private List<NPCourse> mDataList;

    /*
    * Life Cycle
    * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the saved values take precedence over the intent; a missing id defaults
        // to 0 in either case.
        if (savedInstanceState != null) {
            // 在销毁后获取原来的值
            mSubjectID = savedInstanceState.getLong("subjectId", 0);
            mSubjectName = savedInstanceState.getString("subjectName");
        } else {
            Intent intent = getActivity().getIntent();
            // 读取数据
            mSubjectID = intent.getLongExtra("subjectId", 0);
            mSubjectName = intent.getStringExtra("subjectName");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_lib, container, false);

        // Injection runs before initview, which uses the injected views.
        ViewUtils.inject(this, view);
        initview(view);
        return view;
    }

    private void initview(View view) {
        setNavitationBar(view, mSubjectName.toString(), R.drawable.title_return, R.drawable.found_search_03);
        initNetworkAndProgressView(view);
        // The adapter reads mDataList directly, so each load changes what the list shows by
        // reassigning or extending that field.
        initListView(view, new MyAdapter());

        mScrollToLastCallBack = new NPScrollToLastCallBack() {
            @Override
            public void onScrollToLast(Integer pos) {
                // 加载下一页
                if (!mLoadingMore && mPaginationInfo.currentPageNum < mPaginationInfo.totalPagesCount) {
                    mLoadingMore = true;
                    Toast.makeText(getActivity(), "加载更多...", Toast.LENGTH_SHORT).show();
                    // PullUp makes loadingDataList advance the page and append, instead of
                    // restarting at page 1.
                    mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullUp;
                    loadingDataList();
                }
            }
        };

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /**
     * Stores the same keys that onCreate reads back after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("subjectName", mSubjectName);
        outState.putLong("subjectId", mSubjectID);
        // 必须执行父类
        super.onSaveInstanceState(outState);
    }

    /*
    * Loading list data override function
    * */
    @Override
    public void loadingDataList() {
        loadingDataBegin();
        // A pull-up moves to the next page and every other refresh restarts at page 1; the page
        // number is changed before the request is sent.
        if (mPaginationInfo.whetherPullUpToRefresh()) {
            mPaginationInfo.currentPageNum++;
        } else {
            mPaginationInfo.currentPageNum = 1;
        }
        NPAPICourse.sharedInstance().listCourseLibs("", mSubjectID, NPEbookLibOrderByType.Popularity, NPQueryOrderByType.Sequence, mPaginationInfo.currentPageNum, mPaginationInfo.pageRowsCount, new NPOnClientCallback<NPCoursePage>() {
            @Override
            public void onSuccess(NPCoursePage result) {
                mLoadingMore = false;
                // A response without page info counts as zero pages and rows, so the page check in
                // onScrollToLast fails and paging stops.
                mPaginationInfo.totalPagesCount = result.page == null ? 0 : (int) result.page.totalPagesCount;
                mPaginationInfo.totalRowCount = result.page == null ? 0 : (int) result.page.totalRowsCount;
                if (mPaginationInfo.whetherPullUpToRefresh()) {
                    // Pull-up results extend the list the adapter is showing, which must already
                    // be set by an earlier page-1 load; other loads replace it with the returned
                    // list.
                    mDataList.addAll(result.courses);
                } else {
                    mDataList = result.courses;
                }
                if (mPaginationInfo.currentPageNum >= mPaginationInfo.totalPagesCount) {
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                loadingDataSucceed();
            }

            @Override
            public void onError(NPError npError) {
                // Also cleared on failure, so the next scroll to the end can start a new request.
                mLoadingMore = false;
                loadingDataError(npError);
            }
        });
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.navitationLeftBut:
                backClick(v);
                break;
            case R.id.navitationRightBut:
                // 搜索
                intent = new Intent();
                intent.setClass(getActivity(), CourseSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CourseDetailsActivity.class);
        // The item position indexes mDataList directly, and the course's uid is passed as
        // "courseid" to CourseDetailsActivity.
        intent.putExtra("courseid", mDataList.get(position).getUid());
        startActivity(intent);
    }

    public class MyAdapter extends NPBaseAdapter {

        @Override
        public int getCount() {
            // Zero before the first load, while mDataList is still null.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public NPCourse getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled: a fresh row gets its views injected and its holder stored as the
            // tag, and a reused row takes its holder back from that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_mycourse, null);
                ViewUtils.inject(holder, convertView); //注入view和事件
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            NPCourse info = getItem(position);
            holder.courseName.setText(info.name);
            holder.courseNumber.setText(info.serialNumber);

            // Only these three states set a status icon; other states leave the ImageView as it
            // was.
            switch (info.courseState) {
                case ComingSoon:
                    holder.courseStatus.setImageResource(R.drawable.mycourse_tostart);
                    break;
                case Unpublished:
                    holder.courseStatus.setImageResource(R.drawable.mycourse_tobereleased);
                    break;
                case Registing:
                    holder.courseStatus.setImageResource(R.drawable.mycourse_enroll);
                    break;
            }

            //图片
            if (info.coverUrl != null && info.coverUrl.length() > 0) {
                // Final copy so the anonymous listeners can reach this row's progress bar.
                final ViewHolder holder1 = holder;
                NPImageLoader.loadingImage(info.coverUrl, holder.courseImage, R.drawable.mycourse_default_img, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        holder1.imageProgress.setProgress(0);
                        holder1.imageProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        holder1.imageProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        holder1.imageProgress.setVisibility(View.GONE);
                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                        // Percent of bytes received; for example, 512 of 2048 gives 25.
                        holder1.imageProgress.setProgress(Math.round(100.0f * current / total));
                    }
                });
            } else {
                NPImageLoader.getImageLoader().cancelDisplayTask(holder.courseImage); // 复用的行不再显示上一门课的封面
                holder.courseImage.setImageResource(R.drawable.mycourse_default_img);
            }

            // 接近列表末尾时触发加载下一页
            int curpos = mListView.getRefreshableView().getLastVisiblePosition();
            // Together the three conditions hold only when the last visible position equals count
            // - 2: with 20 rows the callback fires at position 18, not at 17 or 19. The callback
            // then decides whether a page is actually fetched.
            if (curpos > getCount() - 3 && curpos < getCount() - 1 && curpos < getCount()) {
                mScrollToLastCallBack.onScrollToLast(position);
            }
            return convertView;
        }

        /*
        * ViewHolder
        * */
        class ViewHolder extends NPViewHolder {
            /**
             * View references for one item_mycourse row, injected once per new row and reused
             * through the row's tag.
             */
            @ViewInject(R.id.courseName)
            TextView courseName;

            @ViewInject(R.id.courseNumber)
            TextView courseNumber;

            @ViewInject(R.id.courseStatus)
            ImageView courseStatus;

            @ViewInject(R.id.courseImage)
            ImageView courseImage;

            @ViewInject(R.id.imageProgress)
            ProgressBar imageProgress;
        }
    }
}
