/*
 * Shows one course's home screen: its cover, name and serial number, a week-by-week course table
 * in a pager, the student's homework and test list, and the course notifications. The course comes
 * from CourseHomeManager once in initView, and every later request keys on its uid. The
 * notification, course-table and statistics loads start an API sync, read the local database at
 * once, and read it again when the sync succeeds (for notifications and the table, only when it
 * reports new rows). Cached data shows first and fresh data replaces it. Adapters and pager pages
 * read the shared fields mDataList, mAtivityLists and pageViews, which each reload replaces whole
 * before the adapter is reset or notified.
 */
package com.talroro.coursestudent.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.NPScrollToLastCallBack;
import com.talroro.api.NPAPICourse;
import com.talroro.api.NPAPIHte;
import com.talroro.api.NPAPINotification;
import com.talroro.api.NPAPIStatistics;
import com.talroro.config.NPResourceDefinition;
import com.talroro.control.base.adapter.NPBaseAdapter;
import com.talroro.control.base.adapter.NPViewHolder;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.control.progressbar.NPProgressBar;
import com.talroro.control.textview.NPJustifyTextView;
import com.talroro.control.viewpager.NPWrapContentHeightViewPager;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.NotificationContentActivity;
import com.talroro.coursestudent.activity.StudentHomeworkTestActivity;
import com.talroro.coursestudent.uimanager.CourseHomeManager;
import com.talroro.db.NPDBCourse;
import com.talroro.db.NPDBNotification;
import com.talroro.download.NPDownloadManager;
import com.talroro.error.NPError;
import com.talroro.reflector.NPOnClientCallback;
import com.talroro.utilitys.time.NPTimeUtil;
import com.talroro.utils.imageloader.NPImageLoader;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.Hte.NPStudentHte;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.course.NPWeekSection;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.statistics.NPStatisticsCourseInfo;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主模块
 */
public class CourseHomeFragment extends NPBaseFragment {

    //轮播
    @ViewInject(R.id.home_viewpager)
    private NPWrapContentHeightViewPager mViewPager;

    /**
     * Arrow buttons that step the course-table pager one page back or forward through
     * mOnClickListener.
     */
    @ViewInject(R.id.home_left)
    private ImageView mLeft;
    @ViewInject(R.id.home_right)
    private ImageView mRigth;

    /**
     * One inflated page per NPCourseTable, rebuilt as a new list by drawCourseTable;
     * CourseTablePageAdapter serves pages straight from it.
     */
    private ArrayList<View> pageViews;
    /**
     * Index of the page the pager shows; onPageSelected keeps it in step on swipes, and the arrow
     * buttons change it before calling setCurrentItem.
     */
    private int mCurrentViewID = 0;
    private ListView mListview, mOnewListview;
    private MyCourseActivityAdapter mActivityAdapter;
    /**
     * Notifications for this course from the local database; each read replaces the list whole,
     * and both MyCourseActivityAdapter and the item click listener index into it by position.
     */
    private List<NPNotification> mAtivityLists;

    private NPCourse mCourseInfo;
    private List<NPCourseTable> mCourseTableList;
    /**
     * onClick casts this to MainActivity to open its sliding menu, so it has to hold a
     * MainActivity before the navigation button is tapped.
     */
    public Activity mMainActivity;
    private LinearLayout layoutHomework;
    private RelativeLayout layoutActivity;
    /**
     * Homework and test entries from the last successful API call; MyHomeworkOneAdapter and the
     * homework click listener both index into it by position.
     */
    private List<NPStudentHte> mDataList;
    @ViewInject(R.id.courseImage)
    private ImageView mCourseImage;
    @ViewInject(R.id.courseName)
    private TextView mCourseName;
    @ViewInject(R.id.courseNumber)
    private TextView mCourseNumber;
    /**
     * Shows the cover download as a percent from 0 to 100 while NPImageLoader fetches the image.
     */
    @ViewInject(R.id.imageProgress)
    ProgressBar mImageProgress;


    private NPScrollToLastCallBack mScrollToLastCallBack = null;

    @ViewInject(R.id.layout_courselable)
    private View mLayoutTable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_home, container, false);
        // ViewUtils.inject fills the @ViewInject fields from the inflated view, so it must run
        // before initView, which uses them straight away.
        ViewUtils.inject(this, view);
        initView(view);
        return view;
    }

    /**
     * Builds the screen and starts every load. loadingDataBegin puts up the loading state, which
     * loadingCourseTable later ends through loadingDataSucceed or loadingDataError. The list views
     * are looked up before the homework and notification loads, whose callbacks set adapters on
     * them. The pager gets its adapter before loadingCourseTable runs, because drawCourseTable
     * calls notifyDataSetChanged on that adapter.
     */
    private void initView(View view) {
        setNavitationBar(view, getResources().getString(R.string.course_home), R.drawable.defind_navbar_menu_icon, -1);
        initNetworkAndProgressView(view);
        loadingDataBegin();

        // Every later request keys on this course's uid, so the course has to be chosen in
        // CourseHomeManager before the fragment is shown.
        mCourseInfo = CourseHomeManager.getmCourseInfo();
        // With a null or empty cover URL no image load starts and the default image is not
        // requested here.
        if (mCourseInfo.coverUrl != null && mCourseInfo.coverUrl.length() > 0)
            NPImageLoader.loadingImage(mCourseInfo.coverUrl, mCourseImage, R.drawable.mycourse_default_img, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    mImageProgress.setProgress(0);
                    mImageProgress.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    mImageProgress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    mImageProgress.setVisibility(View.GONE);
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    // Scales the bytes loaded to a percent; for example 512 of 2048 gives
                    // Math.round(25.0f) = 25.
                    mImageProgress.setProgress(Math.round(100.0f * current / total));
                }
            });
        mCourseName.setText(mCourseInfo.name);
        mCourseNumber.setText(mCourseInfo.serialNumber);
        // Passing true asks the API for fresh statistics before the local read; see
        // loadingBacklogInfo.
        loadingBacklogInfo(true);

        mLeft.setOnClickListener(mOnClickListener);
        mRigth.setOnClickListener(mOnClickListener);
        mListview = (ListView) view.findViewById(R.id.course_home_activity_listview);
        mOnewListview = (ListView) view.findViewById(R.id.course_home_homework_one_listview);
        layoutHomework = (LinearLayout) view.findViewById(R.id.layout_coursehomework);
        layoutActivity = (RelativeLayout) view.findViewById(R.id.layout_courseHome_activity);
        // A divider height of zero removes the separator lines between rows in both lists.
        mListview.setDividerHeight(0);
        mOnewListview.setDividerHeight(0);
        getHomeworkList();
        getActivityList(true);
        /**
         * 课程活动详情
         */
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same mAtivityLists the current adapter draws from, because
                // each database read stores the list and sets a new adapter together.
                NPNotification notification = mAtivityLists.get(position);
                Intent intent = new Intent();
                // The notification screen receives only the notification uid, under the
                // notificationId key.
                intent.putExtra("notificationId", notification.uid);
                intent.setClass(getActivity(), NotificationContentActivity.class);
                getActivity().startActivity(intent);
            }
        });
        /**
         * 课程作业详情
         */
        mOnewListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NPStudentHte studentHte = mDataList.get(position);
                Intent intent = new Intent(getActivity(), StudentHomeworkTestActivity.class);
                // The whole NPStudentHte travels as an extra together with the course uid; request
                // code 9002 marks this launch when a result comes back to the fragment.
                intent.putExtra("studentHte", studentHte);
                intent.putExtra("courseId", mCourseInfo.uid);
                startActivityForResult(intent, 9002);
            }
        });
        mViewPager.setAdapter(new CourseTablePageAdapter());
        mViewPager.setOnPageChangeListener(mOnPageChangeListener);
        loadingCourseTable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing begun in onResume; both calls use the same page name so the
        // statistics service can pair them.
        StatService.onPageEnd(getActivity(), "courseHomeFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "courseHomeFragment");
    }

    /**
     * Fetches the student's homework and test completion list straight from the API, with no local
     * copy. A non-empty result shows the homework section with a new adapter; a null or empty
     * result hides it. Errors change nothing, so the section keeps whatever state it had.
     */
    private void getHomeworkList() {
        NPAPIHte.sharedInstance().searchStudentHTECompletionList(mCourseInfo.getUid(), new NPOnClientCallback<List<NPStudentHte>>() {
            @Override
            public void onSuccess(List<NPStudentHte> data) {
                mDataList = data;
                if (mDataList != null && mDataList.size() > 0) {
                    layoutHomework.setVisibility(View.VISIBLE);
                    mOnewListview.setAdapter(new MyHomeworkOneAdapter());
                } else
                    layoutHomework.setVisibility(View.GONE);
            }

            @Override
            public void onError(NPError error) {

            }
        });
    }

    /**
     * With loadingApi true, starts a notification sync and reads this course's notifications from
     * the database at once, so stored items show while the sync runs. When the sync reports more
     * than zero items, the method runs again with false, which only re-reads the database. For
     * example a sync result of 3 triggers a second read that picks up the new rows, while 0 leaves
     * the first read as final.
     */
    private void getActivityList(boolean loadingApi) {
        if (loadingApi) {
            NPAPINotification.sharedInstance().syncNotification(new NPOnClientCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    if (integer > 0)
                        getActivityList(false);
                }

                @Override
                public void onError(NPError npError) {

                }
            });

        }
        // Runs on every call, whether or not a sync was requested.
        NPDBNotification.sharedInstance().getNotificationByCourseId(mCourseInfo.getUid(), new NPOnClientCallback<List<NPNotification>>() {
            @Override
            public void onSuccess(List<NPNotification> npNotifications) {
                mAtivityLists = npNotifications;
                if (mAtivityLists != null && mAtivityLists.size() > 0) {
                    layoutActivity.setVisibility(View.VISIBLE);
                    // A fresh adapter is set on each read so the list redraws from the list just
                    // stored; an empty read hides the whole section instead.
                    mActivityAdapter = new MyCourseActivityAdapter();
                    mListview.setAdapter(mActivityAdapter);
                } else {
                    layoutActivity.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(NPError npError) {

            }
        });
    }

    /**
     * Rebuilds pageViews from mCourseTableList: one viewpage_coursetable page per week, holding
     * the week title, one inflated row per NPWeekSection and the week description. A null or empty
     * table hides the table block and leaves pageViews empty. It ends by notifying the pager
     * adapter, whose POSITION_NONE answer makes the pager drop its old pages and take the new
     * ones.
     */
    private void drawCourseTable() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A new list rather than clearing the old one, so pages the pager still shows are removed
        // in destroyItem through their own objects.
        pageViews = new ArrayList<>();
        if (null != mCourseTableList && mCourseTableList.size() > 0) {
            mLayoutTable.setVisibility(View.VISIBLE);
            for (NPCourseTable courseTable : mCourseTableList) {
                // Pages are inflated with no parent; the pager attaches them in instantiateItem.
                View view = inflater.inflate(R.layout.viewpage_coursetable, null);
                CourseTableViewHolder viewHolder = new CourseTableViewHolder();
                ViewUtils.inject(viewHolder, view);
                viewHolder.txtWeekTitle.setText(courseTable.weekName);
                for (NPWeekSection weekSection : courseTable.sections) {
                    WeekSectionViewHolder sectionViewHolder = new WeekSectionViewHolder();
                    View sectionView = LayoutInflater.from(getActivity()).inflate(R.layout.contro_coursetable_section, null);
                    ViewUtils.inject(sectionViewHolder, sectionView);
                    // replaceAll treats WEBDATARESOURSEPATH1 as a regular expression and puts the
                    // result of getResourceUrl for an empty path in place of each match, then a
                    // bullet is put in front. The text is kept on the holder because its
                    // imageGetter renders it again after an image download.
                    sectionViewHolder.sectionContent = "• " + weekSection.sectionName.replaceAll(WEBDATARESOURSEPATH1, NPResourceDefinition.getResourceUrl(""));
                    // Html.fromHtml asks the holder's imageGetter for each img source; images not
                    // yet on disk come back without a drawable and are filled in later.
                    sectionViewHolder.weekSection.setText(Html.fromHtml(sectionViewHolder.sectionContent, sectionViewHolder.imageGetter, null));
                    viewHolder.weekSectionLayout.addView(sectionView);
                }

                // A null or empty description hides its view rather than leaving a blank line.
                if (null != courseTable.weekDescribe && courseTable.weekDescribe.length() > 0) {
                    viewHolder.txtWeekDescribe.setText(courseTable.weekDescribe);
                } else {
                    viewHolder.txtWeekDescribe.setVisibility(View.GONE);
                }
                pageViews.add(view);
            }
        } else {
            mLayoutTable.setVisibility(View.GONE);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Same sync-then-read pattern as getActivityList, but it also ends the screen's loading state.
     * A sync result above zero re-reads the database with false, and zero ends loading as
     * succeeded. A sync error ends it as failed only while no table is held. The database read
     * draws the pages and ends loading as succeeded only for a non-empty table; a read error or an
     * exception while drawing ends it as failed.
     */
    private void loadingCourseTable(boolean loadingApi) {
        if (loadingApi)
            NPAPICourse.sharedInstance().syncCourseTable(mCourseInfo.uid, new NPOnClientCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    if (data > 0)
                        loadingCourseTable(false);
                    else
                        loadingDataSucceed();
                }

                @Override
                public void onError(NPError error) {
                    if (mCourseTableList == null || mCourseTableList.isEmpty())
                        loadingDataError(error);//本地也没有课程表时，同步失败就结束加载状态并提示
                }
            });
        NPDBCourse.sharedInstance().searchCourseTable(mCourseInfo.uid, new NPOnClientCallback<List<NPCourseTable>>() {
            @Override
            public void onSuccess(List<NPCourseTable> data) {
                try {
                    // Stored before drawing because drawCourseTable reads the field, not the
                    // argument.
                    mCourseTableList = data;
                    drawCourseTable();
                    if (mCourseTableList != null && mCourseTableList.size() > 0)
                        loadingDataSucceed();
                } catch (Exception e) {
                    loadingDataError(new NPError(e));//绘制出错时结束加载状态并提示
                }
            }

            @Override
            public void onError(NPError error) {
                loadingDataError(error);
            }
        });
    }

    /**
     * With true, asks the API for this course's statistics and, on success, reads them from the
     * local database with false; the database is also read at once. Errors from either source are
     * ignored.
     */
    private void loadingBacklogInfo(boolean loadingApi) {
        if (loadingApi) {
            NPAPIStatistics.sharedInstance().getStatisticsCourseInfo(mCourseInfo.uid, new NPOnClientCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    loadingBacklogInfo(false);
                }

                @Override
                public void onError(NPError error) {

                }
            });
        }

        NPDBCourse.sharedInstance().getStatisticsCourseInfo(mCourseInfo.uid, new NPOnClientCallback<NPStatisticsCourseInfo>() {
            @Override
            public void onSuccess(NPStatisticsCourseInfo data) {


            }

            @Override
            public void onError(NPError error) {
            }
        });
    }

    /**
     * Moves the pager one page with animation and stops at the ends: the left arrow does nothing
     * on page 0, and the right arrow does nothing on page pageViews.size() - 1. With three pages,
     * a right tap on page 1 goes to 2, and a further tap stays on 2.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.home_left:
                    if (mCurrentViewID != 0) {
                        mCurrentViewID--;
                        mViewPager.setCurrentItem(mCurrentViewID, true);
                    }
                    break;

                case R.id.home_right:
                    if (mCurrentViewID != pageViews.size() - 1) {
                        mCurrentViewID++;
                        mViewPager.setCurrentItem(mCurrentViewID, true);
                    }
                    break;
            }
        }
    };

    //绑定监听
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        //当前那个view
        @Override
        public void onPageSelected(int currentID) {
            // Keeps mCurrentViewID in step after a swipe so the arrow buttons step from the page
            // actually shown.
            mCurrentViewID = currentID;
        }
    };

    /**
     * Draws each notification as its title plus its activity time formatted as MMddHHmm; a null
     * list counts as zero rows.
     */
    class MyCourseActivityAdapter extends NPBaseAdapter {

        @Override
        public int getCount() {
            return mAtivityLists == null ? 0 : mAtivityLists.size();
        }

        @Override
        public NPNotification getItem(int position) {
            return mAtivityLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the list offers one; all rows share one layout, so no
            // type check is needed.
            if (convertView == null)
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_coursehome_activity_listview, null);
            NPNotification notification = getItem(position);
            TextView mTime = (TextView) convertView.findViewById(R.id.course_activity_time);
            TextView mContants = (TextView) convertView.findViewById(R.id.course_activity_contants);
            mContants.setText(notification.getTitle());
            mTime.setText(NPTimeUtil.timestamp2String(notification.getActivitiesTime(), NPTimeUtil.NPDateFormatterType.MMddHHmm));
            return convertView;
        }

    }

    /**
     * Serves the views in pageViews through the View-container overloads of PagerAdapter. Each
     * page view is its own key object, so isViewFromObject is an identity check.
     */
    private class CourseTablePageAdapter extends PagerAdapter {

        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);//移除显示着的那一页（课程表重绘后pageViews已是新的列表）
        }

        public void finishUpdate(View container) {
        }

        public int getCount() {
            // Gives zero pages while pageViews is null, which covers the time before the first
            // course table is drawn.
            return pageViews != null && pageViews.size() > 0 ? pageViews.size() : 0;
        }

        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            // The same view is returned as the key that destroyItem later receives back.
            return pageViews.get(position);
        }

        public boolean isViewFromObject(View arg0, Object arg1) {

            return arg0 == arg1;
        }

        public void startUpdate(View container) {
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;//课程表重绘后页面都是新建的，旧页面一律换掉
        }

        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * Returns no saved state and restoreState ignores its input, so pages come only from
         * pageViews.
         */
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Views of one week page, filled by ViewUtils.inject in drawCourseTable.
     */
    private class CourseTableViewHolder extends NPViewHolder {

        @ViewInject(R.id.txtWeekDescribe)
        NPJustifyTextView txtWeekDescribe;

        @ViewInject(R.id.weekSectionLayout)
        LinearLayout weekSectionLayout;

        @ViewInject(R.id.txtWeekTitle)
        TextView txtWeekTitle;
    }

    /**
     * One section row; it holds its own text so its imageGetter can render it again once an image
     * arrives.
     */
    private class WeekSectionViewHolder extends NPViewHolder {
        @ViewInject(R.id.sectionName)
        TextView weekSection;

        String sectionContent;

        /**
         * Looks for a local copy named by the decimal hashCode of the image URL inside the local
         * image folder. If the file exists it is decoded and sized to its own width and height. If
         * not, a download to that path starts and null is returned; when the download succeeds the
         * row's text is parsed again, this getter now finds the file, and the image shows. A
         * failed download leaves the row as it is.
         */
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                String fileName = String.valueOf(source.hashCode());
                String filePath = NPResourceDefinition.getLocalImageFilePath() + fileName;
                if (new File(filePath).exists()) {
                    drawable = Drawable.createFromPath(filePath);
                    if (drawable != null)//文件损坏或未下载完时解码不出图片
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight());
                } else {
                    try {
                        NPDownloadManager.sharedInstance().addNewDownload(source, fileName, filePath, true, false, new RequestCallBack<File>() {
                            @Override
                            public void onSuccess(ResponseInfo<File> fileResponseInfo) {
                                weekSection.setText(Html.fromHtml(sectionContent, imageGetter, null));
                            }

                            @Override
                            public void onFailure(HttpException e, String msg) {
                            }
                        });
                    } catch (DbException e) {
                        // A DbException while queuing the download is only printed, and the image
                        // stays absent for this row.
                        e.printStackTrace();
                    }
                }
                return drawable;
            }
        };
    }


    /**
     * Handles clicks routed to this fragment; the left navigation button opens the sliding menu of
     * the hosting MainActivity through mMainActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navitationLeftBut: {
                ((MainActivity) mMainActivity).mSlidingMenu.showMenu(true);
                break;
            }
        }
    }


    /**
     * Lists homework and tests with two row layouts. Items with isOnline true are type 1 and show
     * name, serial number and a progress bar carrying the publish ~ end range and completion; the
     * rest are type 0 and show serial number, name and a publish-end range. With a view type count
     * of 2 the ListView recycles rows only into the same type, so a reused convertView has the
     * views its case looks up.
     */
    class MyHomeworkOneAdapter extends NPBaseAdapter {
        @Override
        public int getCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public NPStudentHte getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return mDataList.get(position).isOnline ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    if (convertView == null)
                        convertView = getActivity().getLayoutInflater().inflate(R.layout.item_course_homework_two, null);
                    NPStudentHte hte = getItem(position);
                    TextView homeTwoType = (TextView) convertView.findViewById(R.id.homwork_two_type);
                    TextView homeTwoName = (TextView) convertView.findViewById(R.id.homework_two_name);
                    TextView homeworkTwoTime = (TextView) convertView.findViewById(R.id.homework_two_time);
                    // Concatenating with an empty string turns the serial number into text, since
                    // setText with an int is read as a string resource id.
                    homeTwoType.setText("" + hte.getSerialNo());
                    homeTwoName.setText(hte.getName());
                    String twopublishTime = NPTimeUtil.timestamp2String(hte.getPublishDateTime(), NPTimeUtil.NPDateFormatterType.MMddHHmm);
                    String twoendTime = NPTimeUtil.timestamp2String(hte.getEndDateTime(), NPTimeUtil.NPDateFormatterType.MMddHHmm);
                    homeworkTwoTime.setText(twopublishTime + "-" + twoendTime);

                    break;
                case 1:
                    if (convertView == null)
                        convertView = getActivity().getLayoutInflater().inflate(R.layout.item_course_homework_one, null);
                    NPStudentHte npHte = mDataList.get(position);
                    TextView homeType = (TextView) convertView.findViewById(R.id.homework_one_type);
                    TextView homeName = (TextView) convertView.findViewById(R.id.homework_one_name);
                    final NPProgressBar progressBar = (NPProgressBar) convertView.findViewById(R.id.progressCourseHome);
                    convertView.findViewById(R.id.line_coursehome);

                    homeName.setText(npHte.getName());
                    homeType.setText("" + npHte.getSerialNo());
                    String publishTime = NPTimeUtil.timestamp2String(npHte.getPublishDateTime(), NPTimeUtil.NPDateFormatterType.MMddHHmm);
                    String endTime = NPTimeUtil.timestamp2String(npHte.getEndDateTime(), NPTimeUtil.NPDateFormatterType.MMddHHmm);
                    // A maximum of 100 matches the completion value, which the text shows as a
                    // percent.
                    progressBar.setMax(100);
                    String progressText = publishTime + " ~ " + endTime + "   " + "已完成:" + npHte.getCompletion() + "%";
                    // The cast drops any fraction: a completion of 62.5 fills 62 of 100 while the
                    // text still shows 62.5%.
                    progressBar.setProgressAndText(progressText, (int) npHte.getCompletion(), 10);
                    break;

                default:
                    break;
            }
            return convertView;
        }
    }

}
