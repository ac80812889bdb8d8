/*
 * Shows one course's details: name, serial number, application and course date ranges, HTML course
 * and teacher descriptions, student count and a weekly timetable. The course comes from
 * CourseHomeManager when the view is built, and three loaders then fill the injected views: the
 * text and description fields are set directly, while the student count and the timetable arrive
 * through NPDBCourse callbacks. For the timetable, a server sync through NPAPICourse is requested
 * first and the local database read starts right after it; when the sync reports a positive
 * status, the rows are rebuilt from the database. Images inside the timetable's section HTML come
 * from a local file cache, and a miss queues a download after which the row re-renders itself.
 */
package com.talroro.coursestudent.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.talroro.api.NPAPICourse;
import com.talroro.config.NPResourceDefinition;
import com.talroro.control.base.adapter.NPViewHolder;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.richeditor.NPWebView;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.uimanager.CourseHomeManager;
import com.talroro.db.NPDBCourse;
import com.talroro.download.NPDownloadManager;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.time.NPTimeUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.course.NPWeekSection;
import com.valnelio.service.statistics.NPStatisticsCourseInfo;

import java.io.File;
import java.util.List;

public class CourseInfoFragment extends NPBaseFragment {
    /*
    * Base info
    * */
    public Activity mMainActivity;
    /**
     * Course read by every loader; it is taken from CourseHomeManager in initView and must be set
     * before any loading method runs.
     */
    private NPCourse mCourseInfo;
    /**
     * Last timetable list returned by the database search; each search replaces it.
     */
    private List<NPCourseTable> mCourseTableList;
    /**
     * Kept from onCreateView so timetable rows can be inflated later, inside the asynchronous
     * database callback.
     */
    private LayoutInflater mLayoutInflater;

    /*
    * Control
    * */
    @ViewInject(R.id.txtCourseName)
    private TextView mTxtCourseName;
    @ViewInject(R.id.txtCourseNumber)
    private TextView mTxtCourseNumber;
    @ViewInject(R.id.txtApplyTime)
    private TextView mTxtApplyTime;
    @ViewInject(R.id.txtCourseStartTime)
    private TextView mTxtCourseStartTime;
    @ViewInject(R.id.txtCourseDescribe)
    private NPWebView mTxtCourseDescribe;
    @ViewInject(R.id.txtTeacherDescribe)
    private NPWebView mTxtTeacherDescribe;
    @ViewInject(R.id.listViewLinearLayout)
    private LinearLayout mListViewLinearLayout;
    @ViewInject(R.id.txtCourseStudyPeopleCount)
    private TextView mTxtCourseStudyPeopleCount;

    /*
    * LifeCycle
    * */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayoutInflater = inflater;

        View view = inflater.inflate(R.layout.fragment_course_info, container, false);
        // Injection must run before initView, because the loaders write straight into the
        // @ViewInject fields and would hit null views otherwise.
        ViewUtils.inject(this, view);
        initView(view);

        return view;
    }

    private void initView(View view) {
        // Read first, because loadingCourseInfo, loadingStudentCount and loadingCourseTable all
        // dereference mCourseInfo.
        mCourseInfo = CourseHomeManager.getmCourseInfo();

        // Left button uses the menu icon; onClick handles navitationLeftBut by opening the sliding
        // menu.
        setNavitationBar(view, getResources().getString(R.string.course_information), R.drawable.defind_navbar_menu_icon, -1);

        loadingCourseInfo();
        loadingStudentCount();
        // Passing true makes the timetable sync with the server as well as show the copy already
        // in the database.
        loadingCourseTable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name, so the time between the
        // two calls is counted for this page.
        StatService.onPageEnd(getActivity(), "courseInfoFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "courseInfoFragment");
    }

    /*
    * Loading data
    * */
    private void loadingCourseInfo() {
        mTxtCourseName.setText(mCourseInfo.name);
        mTxtCourseNumber.setText(mCourseInfo.serialNumber);

        // Both ranges use the MMdd formatter and join start and end with " ~ ", so each line reads
        // start ~ end.
        mTxtApplyTime.setText(NPTimeUtil.timestamp2String(mCourseInfo.applyStartTime, NPTimeUtil.NPDateFormatterType.MMdd) + " ~ " + NPTimeUtil.timestamp2String(mCourseInfo.applyEndTime, NPTimeUtil.NPDateFormatterType.MMdd));
        mTxtCourseStartTime.setText(NPTimeUtil.timestamp2String(mCourseInfo.startTime, NPTimeUtil.NPDateFormatterType.MMdd) + " ~ " + NPTimeUtil.timestamp2String(mCourseInfo.endTime, NPTimeUtil.NPDateFormatterType.MMdd));

        mTxtCourseDescribe.setBackgroundColor(getResources().getColor(R.color.register_radiobtn_color_no_checked));
        mTxtTeacherDescribe.setBackgroundColor(getResources().getColor(R.color.register_radiobtn_color_no_checked));

        // Null and empty descriptions both fall back to the notData_tip string, loaded as UTF-8
        // HTML.
        if (mCourseInfo.courseDescribe != null && mCourseInfo.courseDescribe.length() > 0) {
            mTxtCourseDescribe.getSettings().setDefaultTextEncodingName("UTF-8");
            mTxtCourseDescribe.loadDataWithBaseURL(null, mCourseInfo.courseDescribe, "text/html", "UTF-8", null);//内容按原文显示（# 与 % 不截断、不乱码）
        } else {
            mTxtCourseDescribe.loadData(getResources().getString(R.string.notData_tip), "text/html; charset=UTF-8", null);
        }

        // A missing teacher and a teacher with an empty description show the same notData_tip
        // text; only a non-empty description is rendered as HTML.
        if (mCourseInfo.teacher != null) {
            if (mCourseInfo.teacher.userDescription != null && mCourseInfo.teacher.userDescription.length() > 0) {
                mTxtTeacherDescribe.loadDataWithBaseURL(null, mCourseInfo.teacher.userDescription, "text/html", "UTF-8", null);//内容按原文显示（# 与 % 不截断、不乱码）
            } else {
                mTxtTeacherDescribe.loadData(getResources().getString(R.string.notData_tip), "text/html; charset=UTF-8", null);
            }
        } else {
            mTxtTeacherDescribe.loadData(getResources().getString(R.string.notData_tip), "text/html; charset=UTF-8", null);
        }
    }

    /**
     * With loadingApi true, requests a server sync and also rebuilds the rows from the database at
     * once. The sync callback calls this method again with false, which only rebuilds from the
     * database, so the recursion stops after one level.
     */
    private void loadingCourseTable(final boolean loadingApi) {
        if (loadingApi) {
            NPAPICourse.sharedInstance().syncCourseTable(mCourseInfo.uid, new NPOnClientCallback<Integer>() {
                @Override
                public void onSuccess(Integer status) {
                    // Only a positive status triggers the rebuild; zero or a negative status
                    // leaves the rows from the first database read.
                    if (status.intValue() > 0) {
                        // 获取完课程表数据
                        loadingCourseTable(false);
                    }
                }

                @Override
                public void onError(NPError npError) {

                }
            });
        }

        // Clears earlier rows so a rebuild after the sync does not append a second copy of the
        // week list.
        mListViewLinearLayout.removeAllViews();
        NPDBCourse.sharedInstance().searchCourseTable(mCourseInfo.uid, new NPOnClientCallback<List<NPCourseTable>>() {
            @Override
            public void onSuccess(List<NPCourseTable> courseTableList) {
                mCourseTableList = courseTableList;
                // One inflated item_coursetable row per week, appended in the order the database
                // returns the weeks.
                for (NPCourseTable info : mCourseTableList) {
                    ViewHolder holder = new ViewHolder();
                    View view = mLayoutInflater.inflate(R.layout.item_coursetable, null);
                    ViewUtils.inject(holder, view);

                    holder.weekName.setText(info.weekName);

                    // Joins the sections into HTML bullets with <br/> only between entries: three
                    // sections A, B, C give "• A<br/>• B<br/>• C", and a week without sections
                    // gives an empty string.
                    int i = 0;
                    StringBuilder stringBuilder = new StringBuilder();
                    for (NPWeekSection t : info.sections) {
                        stringBuilder.append("• ");
                        stringBuilder.append(t.sectionName);

                        i++;
                        if (i < info.sections.size()) {
                            stringBuilder.append("<br/>");
                        }
                    }
                    // replaceAll treats WEBDATARESOURSEPATH1 as a regular expression and replaces
                    // every match with NPResourceDefinition.getResourceUrl(""). The result is kept
                    // on the holder so the image getter can re-render the same text after a
                    // download.
                    holder.sectionContent = stringBuilder.toString().replaceAll(WEBDATARESOURSEPATH1, NPResourceDefinition.getResourceUrl(""));
                    // Any <img> in the HTML is resolved through this holder's imageGetter, which
                    // may start downloads and set this TextView's text again later.
                    holder.weekSection.setText(Html.fromHtml(holder.sectionContent, holder.imageGetter, null));

                    holder.weekDescription.setText(info.weekDescribe);

                    mListViewLinearLayout.addView(view);
                }
            }

            @Override
            public void onError(NPError npError) {

            }
        });
    }

    private void loadingStudentCount() {
        NPDBCourse.sharedInstance().getStatisticsCourseInfo(mCourseInfo.uid, new NPOnClientCallback<NPStatisticsCourseInfo>() {
            @Override
            public void onSuccess(NPStatisticsCourseInfo result) {
                if (result != null) {
                    // Appending "" turns the count into a String, since passing an int to setText
                    // would be taken as a string resource id. A null result leaves the view
                    // unchanged.
                    mTxtCourseStudyPeopleCount.setText(result.studentCount + "");
                }
            }

            @Override
            public void onError(NPError npError) {

            }
        });
    }

    /*
    * Listener
    * */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the sliding menu of the hosting activity; mMainActivity must be a MainActivity
            // for this cast to succeed.
            case R.id.navitationLeftBut: {
                ((MainActivity) mMainActivity).mSlidingMenu.showMenu(true);
            }
            break;
            default:
                break;
        }
    }

    /*
    * ViewHolder
    * */
    private class ViewHolder extends NPViewHolder {
        @ViewInject(R.id.txtWeekName)
        TextView weekName;

        @ViewInject(R.id.txtWeekSection)
        TextView weekSection;

        @ViewInject(R.id.txtWeekDescription)
        TextView weekDescription;

        /**
         * HTML after resource-path substitution; it is stored so a finished download can re-render
         * weekSection with identical text.
         */
        String sectionContent;

        /**
         * Maps each <img> source to a cached file named by the decimal hashCode of its URL under
         * the local image directory; for example, a source with hashCode 12345 maps to that
         * directory + "12345". A hit is decoded and sized to its intrinsic bounds, while a miss
         * returns null for now and queues a download to that path.
         */
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                String cacheKey = String.valueOf(source.hashCode());
                String imagePath = NPResourceDefinition.getLocalImageFilePath() + cacheKey;
                File imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    drawable = Drawable.createFromPath(imagePath);
                    if (drawable != null)//文件损坏或未下载完时解码不出图片
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                } else {
                    try {
                        // On success the whole section text is set again, so fromHtml calls this
                        // getter once more and this time finds the file on disk. Because existence
                        // is checked first, a file that exists but cannot be decoded is not
                        // downloaded again.
                        NPDownloadManager.sharedInstance().addNewDownload(source, cacheKey, imagePath, true, false, new RequestCallBack<File>() {
                            @Override
                            public void onSuccess(ResponseInfo<File> responseInfo) {
                                weekSection.setText(Html.fromHtml(sectionContent, imageGetter, null));
                            }

                            @Override
                            public void onFailure(HttpException e, String s) {

                            }
                        });
                    } catch (DbException e) {
                        // A database error from the download manager is only printed, and the
                        // image stays missing for this render.
                        e.printStackTrace();
                    }
                }

                return drawable;
            }
        };
    }
}
