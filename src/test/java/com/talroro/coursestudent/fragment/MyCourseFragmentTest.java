/*
 * Checks the student's My Courses list in MainActivity, using open, tap and courses from
 * MainActivityTest and data written straight into server.store. One test logs one student out and
 * another in, then checks that the list holds only the second student's single awaiting-approval
 * course with its badge. It also checks that tapping that course raises an alert rather than
 * adding a course home view. The other test enrols a new user in twenty-five courses and pages
 * through them. It checks that a course added during paging restarts the list from page one, and
 * that a recycled row drops its earlier cover. The helpers enrol and scrollTo serve that second
 * test.
 */
package com.talroro.coursestudent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.db.NPDBCourse;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.type.NPCourseType;
import com.valnelio.service.user.NPUser;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ConcurrentHashMap;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static com.talroro.coursestudent.activity.MainActivityTest.courses;
import static com.talroro.coursestudent.activity.MainActivityTest.open;
import static com.talroro.coursestudent.activity.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J10：我的课程只列出当前学生的课程和状态标记（前一学生退出后不留其数据）；待审批的课程点开是提示，不进课程主页 */
public class MyCourseFragmentTest extends NPServerTestBase {

    @Test
    public void awaitingApprovalShowsBadgeAndAlert() throws Exception {
        MainActivity first = open(1001); // 同一设备上另一学生先登录、再退出
        first.findViewById(R.id.menuSeting).performClick();
        first.findViewById(R.id.setting_logout).performClick();
        // Waiting for the first activity to finish makes sure logout has completed before the next
        // student opens the app.
        idleUntil(first::isFinishing);
        MainActivity a = open(1004);
        // A count of one shows that student 1004 sees only its own course and nothing left over
        // from the first student.
        assertEquals(1, courses(a).getCount());
        assertEquals("数据库系统原理", ((android.widget.TextView) a.findViewById(R.id.courseName)).getText().toString());
        // getCreatedFromResId reports which drawable resource the status icon was built from, here
        // the awaiting-approval badge.
        assertEquals(R.drawable.toapproval, shadowOf(((ImageView) a.findViewById(R.id.courseStatus)).getDrawable()).getCreatedFromResId());

        tap(a, "数据库系统原理");
        assertEquals("等待教师批准!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // The fragment root keeps only its list child. Opening a course adds the course home as a
        // second child, which CourseHomeManagerTest reads as child 1.
        assertEquals(1, ((android.view.ViewGroup) a.mMyCourseFragment.getView()).getChildCount());
    }

    /** 课程多于一页：滚到底部附近只加载下一页（行重建了也不多翻）；翻页时同步到新课程，就从第一页重新加载；没有封面的课程显示默认图，不沿用复用行的封面 */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pagesLoadOnceAndCoversFollowTheirCourses() throws Exception {
        // A fresh user ensures the twenty-five enrolments below are the only courses in its list.
        long uid = server.store.newId();
        server.store.users.put(uid, new NPUser().setUid(uid).setName("钱同学").setUserName("qian" + uid).setUserPwd("abc123"));
        String cover = server.store.courses.get(3001L).coverUrl;
        // Even-numbered courses get course 3001's cover and odd ones get none. The update time i
        // makes course 25 the newest, so after the reload the list starts with the new course,
        // then course 25, then course 24.
        for (int i = 1; i <= 25; i++) enrol(uid, "课程" + i, i % 2 == 0 ? cover : null, i);
        MainActivity a = open(uid);
        ListView list = courses(a);
        assertEquals(10, list.getCount());
        // Scrolling until position 9 shows puts the view near the bottom of page one, which
        // requests the second page.
        scrollTo(list, 9); // 第一页底部附近：加载第二页
        list.scrollListBy(1 - list.getHeight()); // 第二页到来之前往回滚又滚下来，底部的行重建了一次
        list.scrollListBy(list.getHeight() - 1);
        Result<NPCoursePage> loaded = new Result<NPCoursePage>(); // 本地查询按顺序执行：它返回时，翻页的查询都已返回
        NPDBCourse.sharedInstance().searchTeacherCreatedCourses(1, 10, loaded);
        loaded.get();
        // Two pages of ten give 20. If the rebuilt bottom rows had asked for the page again, the
        // count would be 30.
        assertEquals(20, list.getCount());

        // The current clock is far larger than the times 1 to 25, so this course sorts first once
        // the list reloads.
        enrol(uid, "新课程", null, System.currentTimeMillis());
        scrollTo(list, 19); // 加载第三页时同步到了新课程
        idleUntil(() -> "新课程".equals(((NPCourse) list.getItemAtPosition(0)).name));
        // A count of 10 with the new course first shows that the list restarted from page one
        // instead of appending a third page.
        assertEquals("新课程 10", ((NPCourse) list.getItemAtPosition(0)).name + " " + list.getCount());

        // Passing a null convertView builds a fresh row. Its ImageView is then reused for another
        // position.
        View row = list.getAdapter().getView(2, null, list); // 课程24，有封面
        ImageView image = (ImageView) row.findViewById(R.id.courseImage);
        // Waits until the downloaded cover has replaced the default placeholder in the row.
        idleUntil(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.mycourse_default_img);
        // Rebinding the same row to course 25, which has no cover, must reset the image to the
        // default.
        list.getAdapter().getView(1, row, list); // 课程25，没有封面
        // Idling the main looper runs any queued image callbacks, so a late cover load for course
        // 24 would show up before the assertion.
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.mycourse_default_img, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /** 学生加入一门未发布的课程（不出现在公开的课程列表里） */
    private static void enrol(long uid, String name, String cover, long time) {
        long course = server.store.newId(), cls = server.store.newId();
        server.store.courses.put(course, new NPCourse().setUid(course).setName(name).setSerialNumber("T" + course).setCourseType(NPCourseType.PlatformCourse)
                .setTeacherId(2001).setApplyStartTime(Long.MAX_VALUE).setCoverUrl(cover).setLastUpdateTime(time).setIsValid(true));
        server.store.classes.put(cls, new NPClass().setUid(cls).setName("1班").setCourseId(course));
        // The member set is stored before the uid is added to it, because the next line adds to
        // whatever set is mapped to cls.
        server.store.classMembers.put(cls, ConcurrentHashMap.newKeySet());
        server.store.classMembers.get(cls).add(uid);
    }

    private static void scrollTo(ListView list, int last) {
        // Scrolls half a screen at a time until the position is visible. The 20-step cap stops the
        // loop if the list never grows that far.
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < last; i++) list.scrollListBy(list.getHeight() / 2);
    }
}
