/*
 * Shows the homework and test list for the course held by CourseHomeManager, with a block of grade
 * weights above it. initView reads the course, registers a receiver that reloads the list on
 * publish or setting broadcasts, and hands MyAdapter to the base list fragment. It then fills the
 * weight block from the local database and starts a server sync that re-reads the database when
 * rows changed. loadingDataList stores the server result in mDataList, which both MyAdapter and
 * onItemClick index by position.
 */
package com.talroro.coursestudent.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPICourse;
import com.talroro.api.NPAPIHte;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.adapter.NPViewHolder;
import com.talroro.control.base.fragment.NPBaseListFragment;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.StudentHomeworkTestActivity;
import com.talroro.coursestudent.uimanager.CourseHomeManager;
import com.talroro.db.NPDBCourse;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.time.NPTimeUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.Hte.NPStudentHte;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPExamProportion;
import com.valnelio.service.course.NPPerformanceEvaluation;

import java.util.List;

public class HomeWorkTestFragment extends NPBaseListFragment{

    //课程信息
    private NPCourse mCourseInfo;
    //本地数据
    private List<NPStudentHte> mDataList;
    //主界面
    public Activity mMainActivity;
    /**
     * Container for the weight rows; it is emptied and rebuilt on every database read.
     */
    private LinearLayout mPerformanceLayout;
    //绩效评估
    private NPPerformanceEvaluation mPerformanceEvaluation;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_work_test,container,false);
        initView(view);
        return view;
    }

    private void initView(View view){
        // Must run before any loading, because the list request, the weight sync and the database
        // read all use this course's uid.
        mCourseInfo = CourseHomeManager.getmCourseInfo();
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        initListenBroadcastReciever();
        setNavitationBar(view,getResources().getString(R.string.homework_test),
                R.drawable.defind_navbar_menu_icon,-1);
        initNetworkAndProgressView(view);
        initListView(view,new MyAdapter());
        mPerformanceLayout = (LinearLayout) view.findViewById(R.id.performanceLayout);
        // Passing true shows the cached weights at once and also asks the server for newer ones.
        loadingPerformanceEvaluation(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end and page start use the same page name, so the statistics service can pair them.
        StatService.onPageEnd(getActivity(),"homeWorkTestFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(),"homeWorkTestFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销广播（onCreateView 中注册）
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * With isSync true, the database read below still runs immediately, and the sync runs as well.
     * If the sync reports more than zero changed rows, the method calls itself with false, so the
     * database is read again and the layout is redrawn with fresh data. A count of zero, or any
     * sync or read error, leaves the current rows as they are.
     */
    private void loadingPerformanceEvaluation(boolean isSync){
        if(isSync){
            NPAPICourse.sharedInstance().syncCoursePerformance(mCourseInfo.uid, new NPOnClientCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    if(count > 0){
                        loadingPerformanceEvaluation(false);
                    }
                }

                @Override
                public void onError(NPError error) {

                }
            });
        }
        // This read runs in both modes; in the false mode it is the only step.
        NPDBCourse.sharedInstance().getCoursePerformance(mCourseInfo.uid, new NPOnClientCallback<NPPerformanceEvaluation>() {
            @Override
            public void onSuccess(NPPerformanceEvaluation performanceEvaluation) {
                if(performanceEvaluation != null){
                    // Clearing first stops the cached pass and the synced pass from stacking
                    // duplicate rows.
                    mPerformanceLayout.removeAllViews();
                    View titleView = LayoutInflater.from(getActivity()).inflate(R.layout.control_performanceevaluation, null);
                    TextView txtTitle = (TextView) titleView.findViewById(R.id.txtPerformance);
                    txtTitle.setText("成绩权重 : ");
                    mPerformanceLayout.addView(titleView);

                    View howeWorkView = LayoutInflater.from(getActivity()).inflate(R.layout.control_performanceevaluation, null);
                    TextView txtHoweWork = (TextView) howeWorkView.findViewById(R.id.txtPerformance);
                    txtHoweWork.setText("• 作业 : " + performanceEvaluation.howeWorkProportion + "%");
                    mPerformanceLayout.addView(howeWorkView);

                    View testView = LayoutInflater.from(getActivity()).inflate(R.layout.control_performanceevaluation, null);
                    TextView txtTest = (TextView) testView.findViewById(R.id.txtPerformance);
                    // Example: exams weighted 10 and 15 give the row "• 测试 : 25%", and each exam
                    // is then listed on its own row. A null exam list gives 0%.
                    int testProportion = 0;//测试的权重：各次测试（下面逐条列出）的权重之和
                    if (performanceEvaluation.examProportions != null) for (NPExamProportion exam : performanceEvaluation.examProportions) testProportion += exam.examProportion;
                    txtTest.setText("• 测试 : " + testProportion + "%");
                    mPerformanceLayout.addView(testView);

                    // Per-exam rows are added only when at least one exam exists.
                    if(performanceEvaluation.examProportions != null && performanceEvaluation.examProportions.size()>0){
                        for (NPExamProportion examProportion : performanceEvaluation.examProportions){
                            View examView = LayoutInflater.from(getActivity()).inflate(R.layout.control_performanceevaluation, null);
                            TextView txtExam = (TextView) examView.findViewById(R.id.txtPerformance);
                            txtExam.setText("• " + examProportion.name + " : " + examProportion.examProportion + "%");
                            mPerformanceLayout.addView(examView);
                        }
                    }
                }
            }

            @Override
            public void onError(NPError error) {

            }
        });
    }

    @Override
    public void loadingDataList() {
        // loadingDataBegin is called before the request; the result ends in either
        // loadingDataSucceed or loadingDataError.
        loadingDataBegin();
        NPAPIHte.sharedInstance().searchStudentHTEList(mCourseInfo.getUid(),
                new NPOnClientCallback<List<NPStudentHte>>() {
            @Override
            public void onSuccess(List<NPStudentHte> data) {
                // The whole list is replaced. A null result leaves the adapter with zero rows
                // because getCount checks for null.
                mDataList = data;
                loadingDataSucceed();
            }

            @Override
            public void onError(NPError error) {
                loadingDataError(error);
            }
        });
    }

    //初始化系统广播接受者
    private void initListenBroadcastReciever(){
        // The same receiver is registered twice, once per action, and each registration requires
        // BROADCAST_PERMISSION from the sender. A single unregisterReceiver call removes both
        // registrations.
        IntentFilter filter = new IntentFilter();
        filter.addAction(PUBLISH_SUCCEED);
        getActivity().registerReceiver(broadcastReceiver,filter, BROADCAST_PERMISSION, null);
        IntentFilter settingfilter = new IntentFilter();
        settingfilter.addAction(SETTING_SUCCEED);
        getActivity().registerReceiver(broadcastReceiver,settingfilter, BROADCAST_PERMISSION, null);
    }
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Either broadcast reloads the full list from the server.
            loadingDataList();
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //作业测验详情
        NPStudentHte studentHte = mDataList.get(position);
        // The position indexes mDataList directly, the same list and order the adapter draws from.
        Intent intent = new Intent(getActivity(), StudentHomeworkTestActivity.class);
        intent.putExtra("studentHte",studentHte);
        intent.putExtra("courseId",mCourseInfo.uid);
        // The detail screen receives the selected item and the course uid, with request code 9002.
        startActivityForResult(intent, 9002);
    }

    @Override
    public void onClick(View view) {
        // Only the left navigation button is handled here; it opens the sliding menu of the host
        // MainActivity.
        switch (view.getId()){
            //侧滑
            case R.id.navitationLeftBut:
                ((MainActivity)mMainActivity).mSlidingMenu.showMenu(true);
                break;
        }
    }

    //适配器
    class MyAdapter extends NPBaseAdapter{

        @Override
        public int getCount() {
            // Before the first successful load mDataList is null, so the list shows no rows.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public NPStudentHte getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHodler = null;
            // A row layout is inflated and injected only when there is no recycled view; a
            // recycled view reuses the holder stored in its tag.
            if(convertView == null){
                viewHodler = new ViewHolder();
                convertView = HomeWorkTestFragment.this.getActivity().getLayoutInflater().inflate(R.layout.item_homework_test_listview, null);
                ViewUtils.inject(viewHodler,convertView);
                convertView.setTag(viewHodler);
            }else {
                viewHodler = (ViewHolder) convertView.getTag();
            }

            NPStudentHte hte = getItem(position);
            long endDateTime = hte.getEndDateTime();
            long publishTime = hte.getPublishDateTime();
            long nowDateTime = NPTimeUtil.getNowMillisecondTimes();
            // Status is chosen by comparing times against the current clock. Example: published at
            // 10:00 and now 11:00 means published. If the item is submitted and the end time is
            // still ahead, the score shows "- -". If it is submitted and past the end, the score
            // shows, e.g. 87.5 → "87.50%". If it is not submitted, the completion percentage
            // shows. A publish time equal to now counts as unpublished.
            if(publishTime < nowDateTime){
                //已发布
                viewHodler.homeworkpreposition.setVisibility(View.VISIBLE);
                // Views are recycled, so this branch must restore visibility and background after
                // an unpublished row hid or recoloured them.
                viewHodler.homeworkunderline.setVisibility(View.VISIBLE);
                viewHodler.homeworkType.setText(hte.getSerialNo());
                viewHodler.homeworkType.setBackgroundResource(R.color.homework_test_type_color);
                if(hte.isSubmit){
                    if(endDateTime > nowDateTime) {
                        //已提交，未截止
                        viewHodler.homeworkpreposition.setText("成绩");
                        viewHodler.homeworkunderline.setText("- -");
                        viewHodler.homeworkunderline.setTextColor(HomeWorkTestFragment.this.getResources().getColor(R.color.ask_discuss_fragment_time_text_color));
                    }
                    else{
                        //已提交
                        viewHodler.homeworkpreposition.setText("成绩");
                        // "%1$.2f%%" prints two decimals followed by a literal percent sign.
                        viewHodler.homeworkunderline.setText(String.format("%1$.2f%%", hte.getStuScore()));
                        viewHodler.homeworkunderline.setTextColor(HomeWorkTestFragment.this.getResources().getColor(R.color.homework_test_results));
                    }
                }
                else {
                    //未提交
                    viewHodler.homeworkpreposition.setText("完成");
                    viewHodler.homeworkunderline.setText(String.format("%1$.2f%%", hte.getCompletion()));
                    viewHodler.homeworkunderline.setTextColor(HomeWorkTestFragment.this.getResources().getColor(R.color.homework_test_results));
                }
            }
            else{
                //未发布
                    viewHodler.homeworkType.setBackground(HomeWorkTestFragment.this.getResources().getDrawable(R.color.homework_un_publish));
                    // The score lines are hidden here and shown again only by the published
                    // branch.
                    viewHodler.homeworkpreposition.setVisibility(View.GONE);
                    viewHodler.homeworkunderline.setVisibility(View.GONE);
                viewHodler.homeworkType.setText(HomeWorkTestFragment.this.getResources().getString(R.string.homework_unpublish));
            }


            // The name and both times, in MMddHHmm format, are set for every row whatever its
            // state.
            viewHodler.homeworkName.setText(hte.getName());
            viewHodler.homeworkstartTime.setText(NPTimeUtil.timestamp2String(hte.getPublishDateTime(), NPTimeUtil.NPDateFormatterType.MMddHHmm));
            viewHodler.homeworkendTime.setText(NPTimeUtil.timestamp2String(hte.getEndDateTime(), NPTimeUtil.NPDateFormatterType.MMddHHmm));
            return convertView;
        }
        /**
         * ViewUtils.inject fills these fields from their ViewInject ids when the row is first
         * inflated.
         */
        class ViewHolder extends NPViewHolder{
            @ViewInject(R.id.homework_type)
            private TextView homeworkType;
            @ViewInject(R.id.homework_name)
            private TextView homeworkName;
            @ViewInject(R.id.txtpreposition)
            private TextView homeworkpreposition;
            @ViewInject(R.id.txtunderline)
            private TextView homeworkunderline;
            @ViewInject(R.id.homework_starttime)
            private TextView homeworkstartTime;
            @ViewInject(R.id.homework_endtime)
            private TextView homeworkendTime;
        }
    }
}
