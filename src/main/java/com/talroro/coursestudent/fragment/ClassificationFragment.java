/*
 * Shows subject categories as a row of tappable titles above a list of the selected category's
 * subjects. Loading fetches the category list and adds one inflated title view per category to
 * mLinearLayout. The first title is highlighted and its subjects are shown. Tapping another title
 * restyles every title and swaps mSubjectList to that category's subjectList. Tapping a subject
 * opens CourseLibActivity with its uid and name.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPIDictionary;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.fragment.NPBaseListFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.CourseLibActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.Dictionary.NPSubject;
import com.valnelio.service.Dictionary.NPSubjectCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分类Fragment
 */
public class ClassificationFragment extends NPBaseListFragment {
    @ViewInject(R.id.classification_layout)
    private LinearLayout mLinearLayout;

    /**
     * Updated on load and on each title tap.
     */
    private long mSelectedCategoryId;
    private List<NPSubject> mSubjectList;
    /**
     * Kept in the same order as mTopList, so an index into one matches the other.
     */
    private List<View> mCategoryViewList;
    private List<NPSubjectCategory> mTopList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classification, container, false);
        ViewUtils.inject(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mCategoryViewList = new ArrayList<View>();
        // Assigned before initListView so the same adapter instance is later refreshed when
        // categories switch.
        mAdapter = new MyAdapter();
        initNetworkAndProgressView(view);
        initListView(view, mAdapter);
        mListView.setOnItemClickListener(this);
    }

    public class MyAdapter extends NPBaseAdapter {
        @Override
        public int getCount() {
            return mSubjectList == null ? 0 : mSubjectList.size();
        }

        @Override
        public NPSubject getItem(int position) {
            return mSubjectList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // getName() must be non-null here, because toString is called on it.
            NPSubject subject = getItem(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_classification, null);
                ViewUtils.inject(viewHolder, convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.mCourseText.setText(subject.getName().toString());
            return convertView;
        }

        class ViewHolder {
            @ViewInject(R.id.classification_text)
            private TextView mCourseText;
        }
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

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mSubjectList directly, so a tap always refers to the currently
        // selected category's subjects.
        NPSubject subject = mSubjectList.get(position);
        Intent intent = new Intent();
        intent.putExtra("subjectId", subject.uid);
        intent.putExtra("subjectName", subject.name);
        intent.setClass(getActivity(), CourseLibActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadingDataList() {
        // The loadingApi argument is passed through, but loadingData does not read it.
        loadingData(true);
    }

    private void loadingData(boolean loadingApi) {
        loadingDataBegin();
        NPAPIDictionary.sharedInstance().searchSubjectCategoryList(new NPOnClientCallback<List<NPSubjectCategory>>() {
            @Override
            public void onSuccess(List<NPSubjectCategory> npSubjectCategories) {
                if (getActivity() == null) return; // 已离开页面
                mTopList = npSubjectCategories;
                // Clearing first keeps titles from piling up when the list reloads.
                mLinearLayout.removeAllViews();
                mCategoryViewList.clear(); // 再次加载时只留新的分类
                int categoryIndex = 0;
                for (NPSubjectCategory category : mTopList) {
                    View linearView = getActivity().getLayoutInflater().inflate(R.layout.classification_item, null);
                    TextView txtTitle = (TextView) linearView.findViewById(R.id.classification_textview);
                    txtTitle.setText(category.getName());
                    // The tag holds the category's index, which the click handler uses to find
                    // both its mTopList entry and its title view.
                    txtTitle.setTag(categoryIndex);
                    // Only the first category starts highlighted; the others keep the layout's
                    // default style.
                    if (categoryIndex == 0) {
                        mSelectedCategoryId = category.uid;
                        txtTitle.setTextColor(getResources().getColor(R.color.category_selected_textcolor));
                        txtTitle.setBackgroundResource(R.drawable.category_tab_bg);
                    }
                    mLinearLayout.addView(linearView);
                    mCategoryViewList.add(linearView);
                    txtTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int categoryTag = (Integer) v.getTag();
                            mSelectedCategoryId = mTopList.get(categoryTag).uid;
                            // Walks every title and restyles it. For example, with three titles,
                            // tapping index 1 highlights the second title and resets the first and
                            // third to category_textcolor with the background cleared by resource
                            // 0.
                            int categoryIndex = 0;
                            for (View view : mCategoryViewList) {
                                TextView txtTitle = (TextView) view.findViewById(R.id.classification_textview);
                                if (categoryIndex == categoryTag) {
                                    txtTitle.setTextColor(getResources().getColor(R.color.category_selected_textcolor));
                                    txtTitle.setBackgroundResource(R.drawable.category_tab_bg);
                                } else {
                                    txtTitle.setTextColor(getResources().getColor(R.color.category_textcolor));
                                    txtTitle.setBackgroundResource(0);
                                }
                                categoryIndex++;
                            }
                            NPSubjectCategory subjectCategory = mTopList.get(categoryTag);
                            mSubjectList = subjectCategory.subjectList;
                            mAdapter.notifyDataSetChanged(); // 没有学科时也刷新，不留上一分类的行
                        }
                    });

                    categoryIndex++;
                }
                // The first category's subjects are shown after a load; the adapter is notified
                // only when that list is non-null.
                if (npSubjectCategories != null && npSubjectCategories.size() > 0) {
                    mSubjectList = npSubjectCategories.get(0).subjectList;
                    if (mSubjectList != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                loadingDataSucceed();
            }

            @Override
            public void onError(NPError npError) {
                // Skips error handling once the fragment has been detached, just as the success
                // path does.
                if (getActivity() == null) return;
                loadingDataError(npError);
            }
        });
    }
}
