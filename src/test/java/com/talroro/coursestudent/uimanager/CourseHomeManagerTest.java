/*
 * Exercises the three tabs of course 3001's course home as student 1001: the course home, course
 * information, and homework and tests. enter opens the course and waits until its three home
 * sections are visible. tab clicks the visible bottom tab bar, and shown and text read views by
 * id. The tests cover the home page's homework progress, recent activities and timetable; the
 * network tip when offline; a timetable whose cached image cannot be decoded; the course
 * information page; and the homework tab's scores, weights, exercise pages and broadcast receiver.
 */
package com.talroro.coursestudent.uimanager;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.SwipePullToRefreshListView;
import com.talroro.api.NPAPICourse;
import com.talroro.config.NPDBConfig;
import com.talroro.config.NPResourceDefinition;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.StudentHomeworkTestActivity;
import com.talroro.domain.NPBaseSessionStore;
import com.talroro.domain.NPDomain;
import com.talroro.session.NPSessionStore;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.course.NPWeekSection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Scanner;

import static com.talroro.coursestudent.activity.MainActivityTest.open;
import static com.talroro.coursestudent.activity.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11–J13：课程主页、课程信息、作业测试三个标签页 */
public class CourseHomeManagerTest extends NPServerTestBase {

    /** 从我的课程进入“数据结构”，返回课程主页视图 */
    private static View enter() throws Exception {
        MainActivity a = open(1001);
        tap(a, "数据结构");
        // The course home is the fragment root's second child, added next to the course list when
        // a course is tapped.
        View home = ((ViewGroup) a.mMyCourseFragment.getView()).getChildAt(1);
        // The home sections load asynchronously, so all three must be visible before the view is
        // returned.
        idleUntil(() -> shown(home, R.id.layout_courselable) && shown(home, R.id.layout_courseHome_activity) && shown(home, R.id.layout_coursehomework));
        return home;
    }

    /** 点底部标签（课程主页页面里还有一份隐藏的同名标签栏） */
    private static void tab(View home, int id) {
        ((ViewGroup) home).getChildAt(1).findViewById(id).performClick();
    }

    private static boolean shown(View v, int id) {
        // The null check lets this be polled before the page has been inflated.
        return v.findViewById(id) != null && v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void courseHomeShowsCoverProgressActivitiesAndTimetable() throws Exception {
        // 本地存着第1周的旧版本：同步到新版本后，课程表换成新的页面
        NPDBConfig.getDbUtils().saveOrUpdate(new NPCourseTable().setUid(9001).setCourseId(3001).setWeekName("第0周").setIsValid(true));
        View home = enter();
        assertEquals("数据结构", text(home, R.id.courseName));
        ListView homework = (ListView) home.findViewById(R.id.course_home_homework_one_listview);
        // The seeded course has one homework item, and its progress bar shows 50.
        assertEquals(1, homework.getCount());
        assertEquals("树与二叉树", text(homework, R.id.homework_one_name));
        assertEquals(50, ((android.widget.ProgressBar) homework.findViewById(R.id.progressCourseHome)).getProgress());
        assertEquals(2, ((ListView) home.findViewById(R.id.course_home_activity_listview)).getCount()); // 近期的课程活动：6001、6003
        android.support.v4.view.ViewPager weeks = (android.support.v4.view.ViewPager) home.findViewById(R.id.home_viewpager);
        // The pager adapter changes only after the sync redraws the page, so the count is awaited
        // before the title is read.
        idleUntil(() -> weeks.getAdapter().getCount() == 2); // 同步后重绘
        // Seeing 第1周 rather than the stored 第0周 shows that the synced table won over the stale
        // local row.
        assertEquals("第1周", text(home, R.id.txtWeekTitle));
        assertEquals(2, weeks.getAdapter().getCount());
    }

    /** 离线且本地还没有课程表：同步失败后不再一直显示加载中，而是提示网络不可用 */
    @Test
    public void courseHomeOfflineShowsTheNetworkTip() throws Exception {
        MainActivity a = open(1001);
        // The network status is set after login but before the course opens, so the course sync
        // fails.
        NPBaseSessionStore.setNETWORK_STATUS(NPDomain.NPNetworkStatus.NotReachable);
        tap(a, "数据结构");
        View home = ((ViewGroup) a.mMyCourseFragment.getView()).getChildAt(1);
        idleUntil(() -> home.findViewById(R.id.layout_courselable) != null);
        // The third ancestor of the label layout is the course home page itself, so the tip lookup
        // below stays on this page.
        View page = (View) home.findViewById(R.id.layout_courselable).getParent().getParent().getParent(); // 课程主页这一页（别的标签页有各自的提示）
        idleUntil(() -> shown(page, R.id.network_icon));
        assertTrue(shown(page, R.id.network_icon));
    }

    /** 课程表里的图片在本地只下载了一半（解码不出）：课程主页和课程信息照样显示课程表 */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void halfDownloadedSectionImageKeepsTheTimetable() throws Exception {
        MainActivity a = open(1001);
        Result<Integer> synced = new Result<Integer>();
        // Syncing first stores course table 9001 locally, so the section written next belongs to a
        // table that exists.
        NPAPICourse.sharedInstance().syncCourseTable(3001, synced);
        synced.get();
        String img = NPResourceDefinition.getResourceUrl("9999");
        // The section name embeds an img tag whose source is resource 9999's URL, so rendering the
        // timetable has to load that image.
        NPDBConfig.getDbUtils().saveOrUpdate(new NPWeekSection().setUid(9101).setCourseTableId(9001).setSectionName("周一 线性表<img src=\"" + img + "\">"));
        // The file is named by the URL's hashCode in the local image directory, so it is taken as
        // the cached copy of the image.
        File half = new File(NPResourceDefinition.getLocalImageFilePath() + img.hashCode());
        half.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(half)) {
            // Only a four-byte header is written and there is no image data, so decoding the file
            // fails.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        tap(a, "数据结构");
        View home = ((ViewGroup) a.mMyCourseFragment.getView()).getChildAt(1);
        idleUntil(() -> home.findViewById(R.id.txtWeekTitle) != null);
        // The week title still appears, so the undecodable image did not stop the home page from
        // drawing the timetable.
        assertEquals("第1周", text(home, R.id.txtWeekTitle));
        tab(home, R.id.main_course_information);
        ViewGroup weeks = (ViewGroup) home.findViewById(R.id.listViewLinearLayout);
        // Course information also lists both weeks even though one section carries the broken
        // image.
        idleUntil(() -> weeks.getChildCount() == 2);
        assertEquals(2, weeks.getChildCount());
    }

    @Test
    public void courseInfoShowsPeriodsDescriptionsTimetableAndStudents() throws Exception {
        View home = enter();
        tab(home, R.id.main_course_information);
        idleUntil(() -> shown(home, R.id.listViewLinearLayout) && ((ViewGroup) home.findViewById(R.id.listViewLinearLayout)).getChildCount() == 2);
        // The patterns accept any month and day for the start and require 12-31 as the end, so the
        // check does not depend on when the seed was built.
        assertTrue(text(home, R.id.txtApplyTime).matches("\\d\\d-\\d\\d ~ 12-31") && text(home, R.id.txtCourseStartTime).matches("\\d\\d-\\d\\d ~ 12-31"));
        assertEquals("CS2001", text(home, R.id.txtCourseNumber));
        // The WebView shadow exposes the HTML last passed to loadDataWithBaseURL, which holds the
        // course and teacher descriptions.
        assertTrue(shadowOf((WebView) home.findViewById(R.id.txtCourseDescribe)).getLastLoadDataWithBaseURL().data.contains("线性表、栈和队列"));
        assertTrue(shadowOf((WebView) home.findViewById(R.id.txtTeacherDescribe)).getLastLoadDataWithBaseURL().data.contains("数学学院副教授"));
        assertEquals("第2周", text(((ViewGroup) home.findViewById(R.id.listViewLinearLayout)).getChildAt(1), R.id.txtWeekName));
        // The expected count is summed over every class of course 3001 in the store, so enrolments
        // made by other tests are included.
        int students = 0; // 其他测试可能已让学生报名
        for (NPClass k : server.store.classes.values()) if (k.courseId == 3001) students += server.store.classMembers.get(k.uid).size();
        assertEquals(String.valueOf(students), text(home, R.id.txtCourseStudyPeopleCount));
    }

    @Test
    public void homeworkListsScoresAndWeightsAndOpensThePortal() throws Exception {
        View home = enter();
        tab(home, R.id.main_homework_test);
        // The weights panel is filled asynchronously, so the test waits for all five children
        // before reading them.
        idleUntil(() -> shown(home, R.id.performanceLayout) && ((ViewGroup) home.findViewById(R.id.performanceLayout)).getChildCount() == 5);
        ViewGroup weights = (ViewGroup) home.findViewById(R.id.performanceLayout);
        assertEquals("• 作业 : 40%", ((TextView) weights.getChildAt(1)).getText().toString());
        // The tests line sums the test weights, so it reads 60% while homework stays at 40%.
        assertEquals("• 测试 : 60%", ((TextView) weights.getChildAt(2)).getText().toString()); // 期中测验 30% + 期末考试 30%
        assertEquals("• 期末考试 : 30%", ((TextView) weights.getChildAt(4)).getText().toString());
        ListView list = ((SwipePullToRefreshListView) ((View) weights.getParent()).findViewById(R.id.listViewContro)).getRefreshableView();
        // Four rows are expected: three items with a score or progress, and one unpublished item.
        idleUntil(() -> list.getCount() == 4);
        // Each row holds the expected name, label and rate text, which are joined and compared as
        // one string.
        String[][] rows = {{"线性表", "成绩", "86.67%"}, {"期中测验", "成绩", "85.00%"}, {"树与二叉树", "完成", "50.00%"}};
        for (int i = 0; i < rows.length; i++) {
            // getView with a null convertView builds each row fresh, so rows can be checked
            // whether or not they are laid out.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(rows[i][0] + rows[i][1] + rows[i][2], text(row, R.id.homework_name) + text(row, R.id.txtpreposition) + text(row, R.id.txtunderline));
        }
        assertEquals("未发布", text(list.getAdapter().getView(3, null, list), R.id.homework_type));

        // Each entry gives the list position, the expected exercise path and text that the served
        // page must contain. Item 0 opens a review page and item 2 opens an answer page.
        String[][] opened = {{"0", "ReviewHteSingle?HteId=5001", "得分率：86.67%"}, {"2", "DoHteSingle?HteId=5003", "作答页面"}};
        for (String[] o : opened) {
            list.performItemClick(null, Integer.parseInt(o[0]), 0);
            // getNextStartedActivity removes the intent, so the second pass reads the intent from
            // its own click.
            Intent intent = shadowOf((android.app.Activity) home.getContext()).getNextStartedActivity();
            WebView web = (WebView) Robolectric.buildActivity(StudentHomeworkTestActivity.class, intent).setup().get().findViewById(R.id.website_webview);
            String url = shadowOf(web).getLastLoadedUrl();
            // Comparing from /Exercise/ onward ignores host and port but requires the course id
            // and the current session token in the query.
            assertEquals("/Exercise/" + o[1] + "&courseId=3001&ssotoken=" + NPSessionStore.sharedSession().getToken(), url.substring(url.indexOf("/Exercise/")));
            // The URL is fetched from the test server, and the page body must contain the expected
            // text.
            assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains(o[2]));
        }

        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy((android.app.Activity) home.getContext()); // 页面销毁后作业页不再收广播
        // After destroy, no receiver may remain registered for the publish-succeed action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("com.talroro.publish.succeed")).isEmpty());
    }
}
