/*
 * Searches the course library by keyword into a pull-to-refresh list with paging. The search
 * button sets a pull-down and calls loadingDataList. That method reads the trimmed keyword,
 * chooses the page number from the refresh state and asks NPAPICourse for that page sorted by
 * popularity. A first page replaces mDataList and a pull-up appends to it. The list mode allows
 * pulling up only while pages remain.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.talroro.api.NPAPICourse;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.adapter.NPViewHolder;
import com.talroro.control.base.fragment.NPBaseListFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.CourseDetailsActivity;
import com.talroro.entity.NPPaginationInfo;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utils.imageloader.NPImageLoader;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.type.NPEbookLibOrderByType;
import com.valnelio.service.type.NPQueryOrderByType;

import java.util.List;

/**
 * 课程搜索：按关键字在课程库中查找课程
 */
public class CourseSearchFragment extends NPBaseListFragment {

    @ViewInject(R.id.course_search_keyword)
    private EditText mKeyword;
    @ViewInject(R.id.course_search_button)
    private Button mSearch;

    /**
     * Null until the first successful search; the adapter treats null as no rows.
     */
    private List<NPCourse> mDataList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_search, container, false);
        ViewUtils.inject(this, view);
        setNavitationBar(view, getString(R.string.course_search), NAVITATIONBAR_BACK, -1);
        initNetworkAndProgressView(view);
        initListView(view, new MyAdapter());
        mEmptyText.setText(R.string.course_search_empty);
        // Hidden at first so the empty-result tip doesn't show before any search.
        mEmptyText.setVisibility(View.GONE); // 搜索之前不提示
        mSearch.setOnClickListener(this);
        return view;
    }

    @Override
    public void loadingDataList() {
        String keyword = mKeyword.getText().toString().trim();
        // An empty keyword ends the pull animation without a request and leaves the current
        // results as they are.
        if (keyword.length() == 0) { // 没有关键字不查询
            mListView.onRefreshComplete();
            return;
        }
        loadingDataBegin();
        // Example: after page 2, a pull-up asks for page 3, while a pull-down or new search asks
        // for page 1.
        if (mPaginationInfo.whetherPullUpToRefresh()) {
            mPaginationInfo.currentPageNum++;
        } else {
            mPaginationInfo.currentPageNum = 1;
        }
        NPAPICourse.sharedInstance().listCourseLibs(keyword, 0, NPEbookLibOrderByType.Popularity, NPQueryOrderByType.Sequence, mPaginationInfo.currentPageNum, mPaginationInfo.pageRowsCount, new NPOnClientCallback<NPCoursePage>() {
            @Override
            public void onSuccess(NPCoursePage result) {
                // A missing page block counts as zero pages, which turns pull-up off below.
                mPaginationInfo.totalPagesCount = result.page == null ? 0 : (int) result.page.totalPagesCount;
                // The refresh state is read again when the response arrives, and it decides
                // whether rows are added or replace the list.
                if (mPaginationInfo.whetherPullUpToRefresh()) {
                    mDataList.addAll(result.courses);
                } else {
                    mDataList = result.courses;
                }
                // Example: on page 3 of 5 the mode stays BOTH so the user can pull up for page 4;
                // on page 5 of 5 only pull-down remains.
                mListView.setMode(mPaginationInfo.currentPageNum < mPaginationInfo.totalPagesCount
                        ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
                loadingDataSucceed();
            }

            @Override
            public void onError(NPError npError) {
                loadingDataError(npError);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navitationLeftBut:
                backClick(v);
                break;
            case R.id.course_search_button:
                // Forcing PullDown makes a new search start at page 1 and replace the old results.
                mPaginationInfo.refreshState = NPPaginationInfo.RefreshState.PullDown;
                loadingDataList();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
        // The course uid goes under the extra key courseid.
        intent.putExtra("courseid", mDataList.get(position).getUid());
        startActivity(intent);
    }

    class MyAdapter extends NPBaseAdapter {

        @Override
        public int getCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public NPCourse getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are inflated once and reused; the holder's fields are injected from the row
            // views and kept in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_mycourse, null);
                ViewUtils.inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            NPCourse info = getItem(position);
            holder.courseName.setText(info.name);
            holder.courseNumber.setText(info.serialNumber);
            NPImageLoader.loadingImage(info.coverUrl, holder.courseImage, MYCOURSE_DEFAULT_IMG);
            return convertView;
        }
    }

    /**
     * ViewUtils.inject fills these fields by id from the item_mycourse row.
     */
    class ViewHolder extends NPViewHolder {
        @ViewInject(R.id.courseName)
        TextView courseName;
        @ViewInject(R.id.courseNumber)
        TextView courseNumber;
        @ViewInject(R.id.courseImage)
        ImageView courseImage;
    }
}
