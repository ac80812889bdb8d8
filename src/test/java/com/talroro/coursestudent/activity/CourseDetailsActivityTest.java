/*
 * Checks the course details screen against server data. The first test reads the intro, teacher,
 * resource and timetable tabs of a joined course and enters it; the second registers a fresh user
 * and enrols in a platform course through the profile and class-selection screens, then in an open
 * course. Each next screen is built from the intent the previous one started, and results are
 * checked in server.store and the local user database. Course 3003's type is changed in place and
 * restored in a finally block so later tests see the store unchanged. tapBackArrow sends a real
 * touch to check that the back arrow closes the profile and class screens.
 */
package com.talroro.coursestudent.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talroro.api.NPAPIUser;
import com.talroro.coursestudent.R;
import com.talroro.db.NPDBUser;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.type.NPCourseType;
import com.valnelio.service.user.NPSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 课程详情：J21 查看与进入课程，J22 报名 */
public class CourseDetailsActivityTest extends NPServerTestBase {

    /** J21：显示简介、教师、课程表和参考资料；已加入的课程按按钮进入课程主页（801） */
    @Test
    public void detailsShowTheCourseAndEnterIt() throws Exception {
        // main is built before entering the course, so the check at the end can see it switched to
        // the course home.
        loginAs(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // details waits until the name is filled, so the fields read below are already loaded.
        CourseDetailsActivity details = details(3001);
        Button button = (Button) details.findViewById(R.id.datails_button);
        assertEquals("数据结构", ((TextView) details.findViewById(R.id.details_coursename)).getText());
        assertEquals("CS2001", ((TextView) details.findViewById(R.id.details_courseid)).getText());
        // content reads the last HTML loaded into the details WebView; each tab click replaces it.
        assertTrue(content(details).contains("线性表、栈和队列"));
        details.findViewById(R.id.teachers_intro).performClick();
        assertTrue(content(details).contains("陈建国，副教授"));
        details.findViewById(R.id.resource).performClick();
        assertTrue(content(details).contains("第5章 查找与排序"));
        details.findViewById(R.id.course_table).performClick();
        ListView weeks = (ListView) details.findViewById(R.id.detail_listview);
        // The timetable loads asynchronously, so the wait is for rows to appear; two weeks are
        // expected.
        idleUntil(() -> weeks.getCount() > 0);
        assertEquals(2, weeks.getCount());
        assertEquals("第1周", ((TextView) weeks.getChildAt(0).findViewById(R.id.weektime)).getText());

        assertEquals("进入课程", button.getText());
        // For a joined course the button finishes the details screen instead of starting a new
        // one.
        button.performClick();
        assertTrue(details.isFinishing());
        assertNotNull(main.findViewById(R.id.main_radiogroup)); // 课程主页
    }

    /** J22：资料不全先补充资料；平台课选班级，密码由服务器核对，错误被拒、正确则报名；公开课（两种类型）直接报名；之后课程显示为已报名 */
    @Test
    public void enrolInPlatformAndOpenCourses() throws Exception {
        // The clock makes a new phone number for each run, e.g. a remainder of 12345678 gives
        // 13712345678, so the user is new and their profile incomplete.
        String phone = "137" + (System.currentTimeMillis() % 100000000);
        Result<Boolean> registered = new Result<Boolean>();
        NPAPIUser.sharedInstance().registerUser(phone, "pw1234", registered);
        registered.get();
        Result<NPSession> session = new Result<NPSession>();
        NPAPIUser.sharedInstance().login(phone, "pw1234", session);
        long uid = session.get().user.uid;

        CourseDetailsActivity platform = details(3002);
        Button button = (Button) platform.findViewById(R.id.datails_button);
        assertEquals("报名上课", button.getText());
        button.performClick();
        // With the profile incomplete, enrolment first starts the supplement screen.
        Intent profile = shadowOf(platform).getNextStartedActivity();
        assertEquals(SupplementPersonActivity.class.getName(), profile.getComponent().getClassName());
        // A first copy of the screen only checks that the back arrow finishes it; a second copy is
        // filled in.
        assertTrue(tapBackArrow(Robolectric.buildActivity(SupplementPersonActivity.class, profile).setup().get()).isFinishing());
        SupplementPersonActivity person = Robolectric.buildActivity(SupplementPersonActivity.class, profile).setup().get();
        ((EditText) person.findViewById(R.id.editext_name)).setText("赵新");
        person.findViewById(R.id.checkbox_sex_mail).performClick();
        person.findViewById(R.id.editext_brisday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 means May.
        date.updateDate(2001, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !date.isShowing());
        person.findViewById(R.id.navitationRightTextBut).performClick();
        idleUntil(person::isFinishing);
        // Saving finishes the screen and writes a nonzero birthday to the local user info.
        assertTrue(NPDBUser.sharedInstance().getUserInfo().birthday != 0);

        // After the profile is saved, the flow continues to class selection.
        Intent select = shadowOf(person).getNextStartedActivity();
        assertEquals(SelectClassActivity.class.getName(), select.getComponent().getClassName());
        assertTrue(tapBackArrow(Robolectric.buildActivity(SelectClassActivity.class, select).setup().get()).isFinishing());
        SelectClassActivity classes = Robolectric.buildActivity(SelectClassActivity.class, select).setup().get();
        classes.findViewById(R.id.textClass).performClick();
        // The class list is shown in a popup window, reached through the application's latest
        // popup.
        ListView popup = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.check_fragment_class_screening_listview);
        idleUntil(() -> popup.getCount() > 0);
        popup.performItemClick(popup.getChildAt(0), 0, 0); // 数据库1班
        ((EditText) classes.findViewById(R.id.textPassword)).setText("db2035");
        classes.findViewById(R.id.navitationRightTextBut).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("报名密码错误", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()); // 服务器的答复（班级列表里没有密码）
        ((EditText) classes.findViewById(R.id.textPassword)).setText("db2036");
        classes.findViewById(R.id.navitationRightTextBut).performClick();
        // On success the details button changes to the enrolled label and the class screen
        // finishes.
        idleUntil(() -> "已报名".contentEquals(button.getText()));
        assertEquals("已报名", button.getText());
        assertTrue(classes.isFinishing());
        // The server now lists the user as a member of class 4003.
        assertTrue(server.store.classMembers.get(4003L).contains(uid));

        NPCourse python = server.store.courses.get(3003L);
        python.setCourseType(NPCourseType.OpenCourse); // 另一种公开课类型，也直接报名（不沿用上一个详情页的平台课）
        try {
            // Open course enrolment skips the profile and class screens; an alert confirms it and
            // the button changes to enter course.
            CourseDetailsActivity open = details(3003);
            Button enrol = (Button) open.findViewById(R.id.datails_button);
            enrol.performClick();
            idleUntil(() -> "进入课程".contentEquals(enrol.getText()));
            assertEquals("报名成功!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
            assertEquals("进入课程", enrol.getText());
        } finally {
            // Restoring the type leaves the shared store as it was for other tests.
            python.setCourseType(NPCourseType.OpenCourse3);
        }
    }

    /**
     * A non-empty course name is the sign that the details request has returned.
     */
    private static CourseDetailsActivity details(long courseId) throws Exception {
        CourseDetailsActivity a = Robolectric.buildActivity(CourseDetailsActivity.class, new Intent().putExtra("courseid", courseId)).setup().get();
        idleUntil(() -> ((TextView) a.findViewById(R.id.details_coursename)).getText().length() > 0);
        return a;
    }

    /** 在标题栏返回箭头的位置点一下（由最上层的视图接收） */
    private static Activity tapBackArrow(Activity a) {
        // The tap lands at the arrow's centre in window coordinates, e.g. an arrow at (0, 40)
        // sized 96 by 96 is tapped at (48, 88).
        int[] at = new int[2];
        View arrow = a.findViewById(R.id.navitationLeftBut);
        arrow.getLocationInWindow(at);
        float x = at[0] + arrow.getWidth() / 2f, y = at[1] + arrow.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        // Runs work posted by the tap before the caller checks isFinishing.
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Returns the data passed to the WebView's last loadDataWithBaseURL call.
     */
    private static String content(CourseDetailsActivity a) {
        return shadowOf((WebView) a.findViewById(R.id.details_content)).getLastLoadDataWithBaseURL().data;
    }
}
