/*
 * Lets the user pick notification groups from a server-loaded list and returns the picks as a
 * groupId-to-name map. Selection lives in two maps keyed by groupId: mSelectedGroupList holds the
 * groups to send on, and mIsSelected drives which rows are drawn checked. Row checkboxes, row taps
 * and the select-all box all edit these maps. mClassCount is the total size of the selected
 * groups' classs lists, and the label shows it. Confirm either opens SendNotificationActivity or
 * hands the map back to the caller, depending on whether a "groupList" extra came in.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.baoyz.swipemenulistview.SwipeMenuLayout;
import com.talroro.api.NPAPINotification;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.fragment.NPBaseListFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.SendNotificationActivity;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.notification.NPNotificationCourse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 选择班级的Fragment
 */
public class ChooseClassFragment extends NPBaseListFragment {

    //所有数据列表
    private List<NPNotificationCourse> mDataList;

    //记录选中的复选框
    private HashMap<Long, Boolean> mIsSelected;

    //存储选中列表
    private HashMap<Long, String> mSelectedGroupList;

    //全选按钮
    @ViewInject(R.id.chooseclass_allchoose)
    private CheckBox mCheckBtn;

    //确定按钮
    @ViewInject(R.id.chooseclass_confirm)
    private Button mConfirm;

    /**
     * Shows mClassCount through the choosenumber format string.
     */
    @ViewInject(R.id.class_number)
    private TextView mClassNumber;

    /**
     * Set only by the select-all box; rows not found in mIsSelected are drawn checked or unchecked
     * from this value.
     */
    private boolean mCheckState;
    //是否从发送通知界面跳转
    private boolean isSendNofificationFlag;

    //班级数量
    private int mClassCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_class, container, false);
        // Injection must come before initview, which uses mCheckBtn, mConfirm and mClassNumber.
        ViewUtils.inject(this, view);
        initview(view);
        return view;
    }

    private void initview(View view) {
        setNavitationBar(view, getResources().getString(R.string.chooseclass),
                R.drawable.title_return, -1);
        // Values are only ever true; a key's presence is what marks a row as checked.
        mIsSelected = new HashMap<Long, Boolean>();
        // A non-null extra pre-checks its groups and makes confirm return a result instead of
        // starting a new activity.
        mSelectedGroupList = (HashMap<Long, String>) getActivity().getIntent().getSerializableExtra("groupList");
        if (mSelectedGroupList != null) {
            isSendNofificationFlag = true;
            Iterator<HashMap.Entry<Long, String>> iter = mSelectedGroupList.entrySet().iterator();
            while (iter.hasNext()) {
                HashMap.Entry<Long, String> entry = iter.next();
                mIsSelected.put(entry.getKey(), true);
            }
        } else {
            mSelectedGroupList = new HashMap<Long, String>();
        }
        // Sets up the base fragment's progress views, then its list view with this adapter.
        initNetworkAndProgressView(view);
        initListView(view, new MyAdapter());
        hideListViewDivider();
        mConfirm.setOnClickListener(this);
        mCheckBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Rebuilds both maps from scratch: checking puts every loaded group in both, and
                // unchecking empties both. For example, groups with 2, 0 and 4 classes give a
                // count of 6 when all are selected, and 0 after unchecking.
                mIsSelected.clear();
                if (!mCheckBtn.isChecked()) mSelectedGroupList.clear();
                for (int i = 0; mCheckBtn.isChecked() && mDataList != null && i < mDataList.size(); i++) {//全选时选中所有分组（包括未显示的行）
                    NPNotificationCourse group = mDataList.get(i);
                    mSelectedGroupList.put(group.groupId, group.name);
                    mIsSelected.put(group.groupId, true);
                }
                countSelectedClasses();//取消全选时为0
                if (mCheckBtn.isChecked()) {
                    mCheckState = true;
                } else {
                    mCheckState = false;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        String classNameText = getResources().getString(R.string.choosenumber);
        // Shows 0 until data arrives; countSelectedClasses corrects it after loading.
        mClassNumber.setText(String.format(classNameText, 0));
        mListView.setOnItemClickListener(this);
    }

    public class MyAdapter extends NPBaseAdapter {
        @Override
        public int getCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public NPNotificationCourse getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so the maps rely on groupId instead.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            final NPNotificationCourse notification = getItem(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // The ViewHolder is stored as the tag so recycled rows and onItemClick can reach
                // the checkbox.
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_choose_class, null);
                ViewUtils.inject(viewHolder, convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.mCourseName.setText(notification.getName());
            final ViewHolder holder = viewHolder;
            // The listener is re-attached on every bind so it acts on this row's group. It is set
            // before setChecked below, so the guard on the first line of the listener sees that
            // programmatic change.
            viewHolder.mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b == mSelectedGroupList.containsKey(notification.groupId)) return;//复用的行在下面setChecked时也会回调：与已选状态相同则不是用户的改动
                    // A user check adds the group and its class total, and an uncheck removes
                    // both. For example, with a count of 2, checking a group with 3 classes gives
                    // 5, and unchecking it gives 2 again. Groups with a null or empty classs list
                    // change the maps but not the count.
                    if (holder.mCheck.isChecked()) {

                        mSelectedGroupList.put(notification.groupId, notification.name);
                        mIsSelected.put(notification.groupId, holder.mCheck.isChecked());
                        if (notification.classs != null && notification.classs.size() > 0) {
                            mClassCount += notification.classs.size();
                            String classstring = getResources().getString(R.string.choosenumber);
                            mClassNumber.setText(String.format(classstring, mClassCount));
                        }
                    } else {
                        mIsSelected.remove(notification.groupId);
                        mSelectedGroupList.remove(notification.groupId);
                        // Unchecking one row stops the select-all default, so rows not in
                        // mIsSelected are drawn unchecked afterwards.
                        mCheckState = false;
                        if (notification.classs != null && notification.classs.size() > 0) {
                            mClassCount -= notification.classs.size();
                            String classstring = getResources().getString(R.string.choosenumber);
                            mClassNumber.setText(String.format(classstring, mClassCount));
                        }
                    }
                }
            });
            // A row is checked if its groupId is in mIsSelected; otherwise it follows the
            // select-all state.
            Object objectSelected = mIsSelected.get(notification.groupId);
            if (objectSelected != null) {
                viewHolder.mCheck.setChecked(true);
            } else {
                viewHolder.mCheck.setChecked(mCheckState ? true : false);
            }
            return convertView;
        }

    }

    private class ViewHolder {
        @ViewInject(R.id.item_choose_check)
        CheckBox mCheck; //复选框

        @ViewInject(R.id.item_choose_coursename)
        TextView mCourseName; //课程名称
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
    public void loadingDataList() {
        loadingDataBegin();
        NPAPINotification.sharedInstance().listNotificationGroup(new NPOnClientCallback<List<NPNotificationCourse>>() {
            @Override
            public void onSuccess(List<NPNotificationCourse> data) {
                // The adapter reads mDataList directly, so the base class's refresh after success
                // shows the new rows.
                mDataList = data;
                countSelectedClasses();//已选分组（如从发送通知界面带回的）的班级数
                loadingDataSucceed();
            }

            @Override
            public void onError(NPError error) {
                loadingDataError(error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navitationLeftBut:
                backClick(v);
                break;
            case R.id.chooseclass_confirm:
                // This counts classes, not groups, so a selection made only of groups without
                // classes is still rejected.
                if (mClassCount == 0) {
                    Toast.makeText(getActivity(), "请选择班级!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                // The map goes under the same "groupList" key that initview reads, so a returning
                // screen can restore the checks.
                intent.putExtra("groupList", mSelectedGroupList);
                if (!isSendNofificationFlag) {
                    intent.setClass(getActivity(), SendNotificationActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // Result code 300 carries the selection back to whichever activity started
                    // this one for a result.
                    getActivity().setResult(300, intent);
                    getActivity().finish();
                }

                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Assumes the tapped row is a SwipeMenuLayout whose content view carries the ViewHolder
        // tag. Toggling the box runs the row listener, just as a direct tap on the checkbox would.
        SwipeMenuLayout layout = (SwipeMenuLayout) view;
        ViewHolder viewHolder = (ViewHolder) layout.getContentView().getTag();
        viewHolder.mCheck.setChecked(!viewHolder.mCheck.isChecked());
    }

    /** 已选分组的班级数（包括未显示的行） */
    private void countSelectedClasses() {
        // Recounts from the full data list rather than from visible rows, so groups handed in
        // through the extra are counted too.
        mClassCount = 0;
        for (int i = 0; mDataList != null && i < mDataList.size(); i++) {
            NPNotificationCourse group = mDataList.get(i);
            if (mSelectedGroupList.containsKey(group.groupId) && group.classs != null) mClassCount += group.classs.size();
        }
        mClassNumber.setText(String.format(getResources().getString(R.string.choosenumber), mClassCount));
    }
}
