/*
 * Shows the details of one course: it fetches the course by id, then fills the header, cover,
 * state badge and an action button. Three text tabs share one web view, and a fourth tab shows a
 * weekly timetable list that is fetched lazily. The course id comes from saved state or the host
 * activity's intent and is written back on save. What a tap on the action button does depends on
 * the present rule from the last load: enter the course, ask for missing personal details, apply
 * directly for an open course, or pick a class for other courses. A registration-success broadcast
 * or a successful direct apply reruns the details load, so the badge and button follow the new
 * state.
 */
package com.talroro.coursestudent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPICourse;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.base.manage.NPUIManager;
import com.talroro.control.listview.NPListView;
import com.talroro.control.richeditor.NPWebView;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.SelectClassActivity;
import com.talroro.coursestudent.activity.SupplementPersonActivity;
import com.talroro.db.NPDBUser;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.course.NPWeekSection;
import com.valnelio.service.type.NPCourseStatePresentRule;
import com.valnelio.service.type.NPCourseType;
import com.valnelio.service.type.NPSexType;
import com.valnelio.service.user.NPUser;

import java.util.List;

/**
 * Acts as the click listener for the four tabs and the action button, and keeps the last loaded
 * course for those handlers.
 */
public class CourseDetailsFragment extends NPBaseFragment implements NPUIManager.OnRefreshListener {

    @ViewInject(R.id.navitationLeftBut)
    private ImageButton         mBack;

    @ViewInject(R.id.navitationTitleName)
    private TextView            mTitle;

    /**
     * Course from the last successful details load; it stays null until the first load returns,
     * and every tab handler and the action button read it.
     */
    private NPCourse            mCourseInfo;

    /**
     * Timetable rows; null means not fetched yet, which makes the adapter show no rows and lets
     * loadingtablelist fetch again.
     */
    private List<NPCourseTable> mCourseTableList;

    private MyAdapter           myAdapter;

    /**
     * Captured in onCreateView so the adapter can inflate rows.
     */
    private LayoutInflater      mLayoutInflater;

    @ViewInject(R.id.details_content)
    private NPWebView           mContent;

    @ViewInject(R.id.details_img)
    private ImageView           mDetailsImg;

    /**
     * Indicator images under the four tabs in tab order; each tab handler shows its own and sets
     * the other three to INVISIBLE, so the tab row keeps its layout.
     */
    @ViewInject(R.id.target1)
    private ImageView           mTarget1;

    @ViewInject(R.id.target2)
    private ImageView           mTarget2;

    @ViewInject(R.id.target3)
    private ImageView           mTarget3;

    @ViewInject(R.id.target4)
    private ImageView           mTarget4;

	@ViewInject(R.id.course_intro)
	private TextView mCourseIntro;

	@ViewInject(R.id.teachers_intro)
	private TextView mTeacherIntro;

	@ViewInject(R.id.course_table)
	private TextView mCourseTable;
	
	@ViewInject(R.id.resource)
	private TextView mResource;
	
	@ViewInject(R.id.details_coursename)
	private TextView mCourseNameText;
	
	@ViewInject(R.id.details_courseid)
	private TextView mCourseIdText;
	
	@ViewInject(R.id.details_coursestate)
	private ImageView mCourseState;

    /**
     * Timetable adapter, one row per NPCourseTable; it reads the fragment's list directly, so
     * assigning the list and calling notifyDataSetChanged is enough to refresh it.
     */
    public class MyAdapter extends NPBaseAdapter {

        class ViewHolder {
            @ViewInject(R.id.item_table_content)
            private TextView mWeekContent;

            @ViewInject(R.id.weektime)
            private TextView mWeekTime;
        }

        @Override
        public int getCount() {
            // Returns 0 until the timetable has been fetched, so the list stays empty before the
            // first course-table request succeeds.
            return  (mCourseTableList == null ? 0 : mCourseTableList.size());
        }

        @Override
        public NPCourseTable getItem(int position) {
            return mCourseTableList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Holder reuse: a new row is inflated and injected once, and a recycled row gets its
            // holder back from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.item_coursedetail, null);
                ViewUtils.inject(viewHolder, convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            NPCourseTable classTableInfo = getItem(position);
            StringBuilder stringBuilder = new StringBuilder();
            // The for-each loop has no index, so the counter i tracks position, and the separator
            // is skipped after the last section.
            int i = 0;
            for (NPWeekSection info:classTableInfo.sections) {
                stringBuilder.append(info.sectionName);
                if(i< classTableInfo.sections.size()-1) {
                    stringBuilder.append("\n·\t");
                }
                i++;
            }
            viewHolder.mWeekTime.setText(classTableInfo.getWeekName());
            // The leading bullet is added here, so sections A, B, C read "·\tA\n·\tB\n·\tC", and
            // an empty section list shows only the bullet.
            viewHolder.mWeekContent.setText("·\t" + stringBuilder);
            return convertView;
        }
    }

    private String mCourseType;//本页课程的类型（公开课或平台课），每个详情页各自一份

    /**
     * Rule from the last load that decides the button's text, colour and clickability, and which
     * branch a tap on it takes.
     */
    private NPCourseStatePresentRule mPresentRule;

    @ViewInject(R.id.datails_button)
    private Button              mAgreeBtn;

    long                        mNewsCourseID;

    String                      mNewsCourseUrl;

    String                      mNewsCourseName;

    /**
     * Id of the course to show; it is read in onCreate, saved in onSaveInstanceState and sent with
     * every details request, defaulting to 0 when no source holds it.
     */
    long                        mGoodsCourseID;

    String                      mGoodsCourseUrl;

    String                      mGoodsCourseName;

    private NPUser              mUserInfo;

    @ViewInject(R.id.detail_listview)
    private NPListView          mCourseTableListView;

    @ViewInject(R.id.detail_coursecontent_layout)
    private LinearLayout        mContentLayout;

    @ViewInject(R.id.detail_coursetable_layout)
    private LinearLayout        mTableLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved id wins over the activity intent; both sources use the key
        // "courseid" that onSaveInstanceState writes.
        if (savedInstanceState != null) { // Bundle
            mGoodsCourseID = savedInstanceState.getLong("courseid", 0);
        } else { // Intent
            Intent intent = getActivity().getIntent();
            mGoodsCourseID = intent.getLongExtra("courseid", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mLayoutInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_course_details, container, false);
        // Injection must run before initView, which uses the annotated fields.
        ViewUtils.inject(this, view);
        initView(view);

        return view;
    }

    /**
     * Wires the tabs and button to this fragment's onClick, starts the first details load and
     * registers the reload receiver.
     */
    private void initView(View view) {
        mTitle.setText(getResources().getString(R.string.detailes_title));
        initNetworkAndProgressView(view);

        myAdapter = new MyAdapter();
        mCourseTableListView.setAdapter(myAdapter);

        // The course-introduction tab starts highlighted, matching the content layout shown by
        // default.
        mCourseIntro.setTextColor(getResources().getColor(R.color.coursedetail_textcolor));
        mCourseIntro.setOnClickListener(this);
        mTeacherIntro.setOnClickListener(this);
        mCourseTable.setOnClickListener(this);
        mResource.setOnClickListener(this);
        mAgreeBtn.setOnClickListener(this);
        // The back button has its own listener that closes the host activity.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mContent.setBackgroundColor(getResources().getColor(R.color.layout_selector_default_color));
        loadingData();
        // From here on, each registration-success broadcast triggers another full reload.
        initBroadcastReceiver();
    }

	/**
	 * Paired with onResume so the statistics service can track time spent on this page.
	 */
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
	
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
	
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the key that onCreate reads back.
        outState.putLong("courseid", mGoodsCourseID);
        super.onSaveInstanceState(outState);
    }

    private void initBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REGISTER_COURSE_SUCCEE);

        // Because BROADCAST_PERMISSION is passed, only senders that hold that permission reach
        // this receiver.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter, BROADCAST_PERMISSION, null);
    }

    /**
     * Reloads the whole course so the button and badge follow a registration made on another
     * screen.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            loadingData();
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initView registered.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Shows the loading state and fetches the course by mGoodsCourseID; on success it fills every
     * header view and the action button from the result.
     */
    private void loadingData() {
        loadingDataBegin();
        NPAPICourse.sharedInstance().courseDetails(mGoodsCourseID, new NPOnClientCallback<NPCourse>() {
            @Override
            public void onSuccess(NPCourse npCourse) {
                // A null course leaves all views as they were and does not end the loading state.
                if (npCourse != null) {
                    mCourseInfo = npCourse;
                    mPresentRule = mCourseInfo.getPresentRule();
                    NPCourseType npCourseType = mCourseInfo.courseType;
                    // Both open-course type values map to the open-course label, and any other
                    // type gets the platform label; onClick later compares this label to choose
                    // between direct apply and class selection.
                    if (npCourseType == NPCourseType.OpenCourse3 || npCourseType == NPCourseType.OpenCourse) {
                        mCourseType = "公开课";
                    } else {
                        mCourseType = "平台课";
                    }
                    
                    // Only the registering, coming-soon and unpublished states get a badge; any
                    // other state hides the badge view.
                    switch(mCourseInfo.courseState) {
                    case Registing:
                    	mCourseState.setBackgroundResource(R.drawable.mycourse_enroll);
                    	break;
                    case ComingSoon:
                    	mCourseState.setBackgroundResource(R.drawable.mycourse_tostart);
                    	break;
                    case Unpublished:
                    	mCourseState.setBackgroundResource(R.drawable.mycourse_tobereleased);
                    	break;
                    default:
                    	mCourseState.setVisibility(View.GONE);
                    	break;
                    }

                    mAgreeBtn.setClickable(true);//重新加载后（如报名后）按钮可能又可点了
                    // Enter and not-registered keep the button active in the highlight colour.
                    // Registered and any other rule grey it out and make it unclickable; for
                    // example, an ended course shows the ended label and ignores taps.
                    if (mPresentRule == NPCourseStatePresentRule.EnterCourse) {
                        mAgreeBtn.setText("进入课程");
                        mAgreeBtn.setBackgroundColor(getResources().getColor(R.color.coursedetail_textcolor));
                    } else if (mPresentRule == NPCourseStatePresentRule.NotRegisterCourse) {
                        mAgreeBtn.setText("报名上课");
                        mAgreeBtn.setBackgroundColor(getResources().getColor(R.color.coursedetail_textcolor));
                    } else if (mPresentRule == NPCourseStatePresentRule.RegisteredCourse) {
                        mAgreeBtn.setText("已报名");
                        mAgreeBtn.setBackgroundColor(getResources().getColor(R.color.homework_un_publish));
                        mAgreeBtn.setClickable(false);
                    } else {
                        mAgreeBtn.setText("已结束");
                        mAgreeBtn.setBackgroundColor(getResources().getColor(R.color.homework_un_publish));
                        mAgreeBtn.setClickable(false);
                    }
                    
                    mCourseNameText.setText(mCourseInfo.name);
                    String mImgUrl = mCourseInfo.getCoverUrl();
                	NPImageLoader.loadingImage(mImgUrl, mDetailsImg, R.drawable.mycourse_default_img);
                	// The concatenation turns the serial number into a String for setText.
                	mCourseIdText.setText(mCourseInfo.serialNumber+"");
                	
                    // A null or empty description shows a placeholder through loadData, with the
                    // charset given inside the MIME type because the encoding argument is null.
                    if (mCourseInfo.courseDescribe!= null && mCourseInfo.courseDescribe.length()>0) {
                        mContent.loadDataWithBaseURL(null, mCourseInfo.courseDescribe, "text/html", "UTF-8", null);//内容按原文显示（# 与 % 不截断、不乱码）
                    } else {
                        mContent.loadData("无", "text/html; charset=UTF-8", null);
                    }
                    loadingDataSucceed();
                }
            }

            @Override
            public void onError(NPError npError) {
                // Ends the loading state with the error, then offers retry, which reruns this
                // whole load, or cancel, which closes the host activity.
                loadingDataError(npError);
                (new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText((String) getActivity().getResources().getText(R.string.alert_title_texttip))
                    .setContentText("加载失败！")
                    .setConfirmText("重试")
                    .showCancelButton(true)
                    .setCancelText("取消")
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            getActivity().finish();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            loadingData();
                        }
                    })).show();

            }
        });
    }

    /**
     * Fetches only while mCourseTableList is null: a success is cached for later taps, and an
     * error leaves it null so the next tap retries. It needs mCourseInfo loaded for its uid.
     */
    private void loadingtablelist() {
        if (null == mCourseTableList) {
            loadingDataBegin();

            NPAPICourse.sharedInstance().getCourseTable(mCourseInfo.uid, new NPOnClientCallback<List<NPCourseTable>>(){
                @Override
                public void onSuccess(List<NPCourseTable> npCourseTables) {
                    mCourseTableList = npCourseTables;
                    loadingDataSucceed();
                    // The list is assigned before notifying, so the adapter's getCount sees the
                    // new rows.
                    myAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(NPError npError) {
                    loadingDataError(npError);
                }
            });
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {
        // Each of the four tabs highlights its own label, dims the other three, shows its
        // indicator and chooses between the web view layout and the timetable list.
        switch (v.getId()) {
            case R.id.navitationLeftBut:
                backClick(v);
                break;

            case R.id.course_intro:
            	StatService.onEvent(getActivity(), "course_intro", "点击课程简介");
            	mCourseIntro.setTextColor(getResources().getColor(R.color.coursedetail_textcolor));
            	mTeacherIntro.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	mCourseTable.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	mResource.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	
            	mContentLayout.setVisibility(View.VISIBLE);
            	mTableLayout.setVisibility(View.GONE);
            	
            	mTarget1.setVisibility(View.VISIBLE);
            	mTarget2.setVisibility(View.INVISIBLE);
            	mTarget3.setVisibility(View.INVISIBLE);
            	mTarget4.setVisibility(View.INVISIBLE);
            	
            	// Reloads the description because another tab may have replaced the shared web
            	// view content.
            	if (mCourseInfo.courseDescribe!= null && mCourseInfo.courseDescribe.length()>0) {
                    mContent.loadDataWithBaseURL(null, mCourseInfo.courseDescribe, "text/html", "UTF-8", null);//内容按原文显示（# 与 % 不截断、不乱码）
                } else {
                    mContent.loadData("无", "text/html; charset=UTF-8", null);
                }
            	break;
            	
            case R.id.teachers_intro:
            	StatService.onEvent(getActivity(), "teachers_intro", "点击教师简介");
            	mCourseIntro.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	mTeacherIntro.setTextColor(getResources().getColor(R.color.coursedetail_textcolor));
            	mCourseTable.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	mResource.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	
            	mContentLayout.setVisibility(View.VISIBLE);
            	mTableLayout.setVisibility(View.GONE);
            	
            	mTarget1.setVisibility(View.INVISIBLE);
            	mTarget2.setVisibility(View.VISIBLE);
            	mTarget3.setVisibility(View.INVISIBLE);
            	mTarget4.setVisibility(View.INVISIBLE);
            	
            	// Uses the same empty check and placeholder as the description, with the teacher
            	// text.
            	if (mCourseInfo.teacherIntroduce!= null && mCourseInfo.teacherIntroduce.length()>0) {
                    mContent.loadDataWithBaseURL(null, mCourseInfo.teacherIntroduce, "text/html", "UTF-8", null);//内容按原文显示（# 与 % 不截断、不乱码）
                } else {
                    mContent.loadData("无", "text/html; charset=UTF-8", null);
                }
            	break;
            	
            case R.id.course_table:
            	StatService.onEvent(getActivity(), "course_lable", "点击课程表");
            	mCourseIntro.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	mTeacherIntro.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	mCourseTable.setTextColor(getResources().getColor(R.color.coursedetail_textcolor));
            	mResource.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	
            	// The timetable tab is the only one that hides the web view layout; it shows the
            	// list and starts the one-time table fetch.
            	mContentLayout.setVisibility(View.GONE);
            	mTableLayout.setVisibility(View.VISIBLE);
            	
            	mTarget1.setVisibility(View.INVISIBLE);
            	mTarget2.setVisibility(View.INVISIBLE);
            	mTarget3.setVisibility(View.VISIBLE);
            	mTarget4.setVisibility(View.INVISIBLE);
            	
            	loadingtablelist();
            	break;
            	
            case R.id.resource:
            	StatService.onEvent(getActivity(), "course_resource", "点击参考资料");
            	mCourseIntro.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	mTeacherIntro.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	mCourseTable.setTextColor(getResources().getColor(R.color.coursedetail_definetextcolor));
            	mResource.setTextColor(getResources().getColor(R.color.coursedetail_textcolor));
            	
            	mContentLayout.setVisibility(View.VISIBLE);
            	mTableLayout.setVisibility(View.GONE);
            	
            	mTarget1.setVisibility(View.INVISIBLE);
            	mTarget2.setVisibility(View.INVISIBLE);
            	mTarget3.setVisibility(View.INVISIBLE);
            	mTarget4.setVisibility(View.VISIBLE);
            	
            	// The resource tab shows the syllabus text in the shared web view.
            	if (mCourseInfo.syllabusText!= null && mCourseInfo.syllabusText.length()>0) {
                    mContent.loadDataWithBaseURL(null, mCourseInfo.syllabusText, "text/html", "UTF-8", null);//内容按原文显示（# 与 % 不截断、不乱码）
                } else {
                    mContent.loadData("无", "text/html; charset=UTF-8", null);
                }
            	break;
            case R.id.datails_button:
                StatService.onEvent(getActivity(), "course_button", "课程详情button按钮");
                // The shared UI manager is switched to home and given the course before the
                // broadcast and finish, so listeners of ENTER_COURSE_SUCCEE find both already set.
                if (mPresentRule == NPCourseStatePresentRule.EnterCourse) {
                    mAgreeBtn.setClickable(true);
                    // 进入课程界面
                    MyCourseFragment.mUIManager.setCurrentItemToHome();
                    MyCourseFragment.mUIManager.setContentType(START_FROM_COURSEHOME, mCourseInfo);
                    Intent intent = new Intent(ENTER_COURSE_SUCCEE);
                    getActivity().sendBroadcast(intent, BROADCAST_PERMISSION);
                    getActivity().finish();

                } else if (mPresentRule == NPCourseStatePresentRule.NotRegisterCourse) {
                    mAgreeBtn.setClickable(true);

                    // The profile is read from the local user database at tap time, so details
                    // filled in elsewhere are picked up.
                    mUserInfo = NPDBUser.sharedInstance().getUserInfo();

                    String name = mUserInfo.getName();

                    long birthday = mUserInfo.getBirthday();

                    NPSexType npSexType = mUserInfo.getSex();

                    // A null name, zero birthday or unknown sex sends the user to fill in their
                    // details first, passing the course id, type label and price needed to
                    // continue registering.
                    if (name == null || birthday == 0 || npSexType == NPSexType.Unknown) {
                        Intent intent = new Intent(getActivity(), SupplementPersonActivity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("birthday", birthday);
                        intent.putExtra("courseId", mCourseInfo.getUid());
                        intent.putExtra("courseType", mCourseType);
                        intent.putExtra("applyPice", mCourseInfo.getApplyPice());
                        startActivity(intent);
                    } else {

                        // Open courses register directly with no class choice, using the
                        // open-course type value and the course's apply price.
                        if (mCourseType.equals("公开课")) {
                            NPAPICourse.sharedInstance().applyCourseClass(
                                    mCourseInfo.getUid(), // 课程ID
                                    NPCourseType.OpenCourse3, // 公开课为3
                                    mCourseInfo.getApplyPice(),
                                    0,
                                    null,
                                    null,
                                    new NPOnClientCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            // On true it shows success and reloads so the button
                                            // turns to registered; on false it shows failure and
                                            // leaves the page as it is.
                                            if (aBoolean) {
                                                alertDialog("报名成功!");
                                                loadingData();
                                            } else alertDialog("报名失败!");
                                        }

                                        @Override
                                        public void onError(NPError npError) {
                                            // A request error shows the message the error carries
                                            // for the user.
                                            alertDialog(npError.userTipMessage);
                                        }
                                    }
                            );
                        } else {
                            // Other courses go to class selection, carrying the id, type label and
                            // price.
                            Intent intent = new Intent(getActivity(), SelectClassActivity.class);
                            intent.putExtra("courseId", mCourseInfo.getUid());
                            intent.putExtra("courseType", mCourseType);
                            intent.putExtra("applyPice", mCourseInfo.getApplyPice());
                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }
}
