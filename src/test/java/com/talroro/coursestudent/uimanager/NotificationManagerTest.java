/*
 * Sets up a teacher, a student, a course and a class in server.store, and has the teacher send
 * twenty-two notifications to the class. As the student, it pages the notification list and checks
 * that row contents and a recycled row are correct. It then opens one notification's detail page
 * and image pager, and finally deletes that notification with a synthetic swipe and a confirm
 * dialog. The list and the local notification store must then both hold 21 notifications.
 */
package com.talroro.coursestudent.uimanager;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.talroro.api.NPAPINotification;
import com.talroro.control.picturebrowsing.NPImagePagerActivity;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.NotificationContentActivity;
import com.talroro.db.NPDBNotification;
import com.talroro.dbstore.NPDBNotificationStore;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.notification.NPNotificationAttachment;
import com.valnelio.service.notification.NPNotificationPage;
import com.valnelio.service.user.NPUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J23：通知列表分页（翻页中不重复加载），打开详情（标题、发送人、HTML 内容、图片），侧滑删除 */
public class NotificationManagerTest extends NPServerTestBase {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listOpenAndSwipeDelete() throws Exception {
        // Fresh ids keep this class's notifications apart from the seeded data, so the page counts
        // below are exact.
        long teacher = server.store.newId(), student = server.store.newId(), course = server.store.newId(), cls = server.store.newId();
        server.store.users.put(teacher, new NPUser().setUid(teacher).setName("周老师"));
        server.store.users.put(student, new NPUser().setUid(student).setName("孙同学"));
        server.store.courses.put(course, new NPCourse().setUid(course).setName("线性代数").setTeacherId(teacher));
        server.store.classes.put(cls, new NPClass().setUid(cls).setName("3班").setCourseId(course));
        server.store.classMembers.put(cls, ConcurrentHashMap.newKeySet());
        server.store.classMembers.get(cls).add(student);
        // Notifications are sent as the teacher. The student logs in only afterwards to read them.
        loginAs(teacher);
        for (int i = 1; i <= 22; i++) { // 共三页
            Result<Long> sent = new Result<Long>();
            // Twenty-two notifications fill three pages of ten. Only the last one passes true for
            // the flag whose row shows the activity label, and each notification carries
            // attachment 900201.
            NPAPINotification.sharedInstance().sendNotification("通知" + i, "<p>内容" + i + " #1 100%</p>", "3班", new ArrayList<Long>(Collections.singletonList(cls)),
                    new ArrayList<NPNotificationAttachment>(Collections.singletonList(new NPNotificationAttachment().setUrl("900201"))), i == 22, 1767225600000L, sent);
            // Waiting on each send keeps the notifications in order and all stored before the
            // student's list loads.
            sent.get();
        }

        loginAs(student);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menuNotification).performClick();
        ViewGroup home = (ViewGroup) main.mMyCourseFragment.getView();
        // The notification page is the fragment root's last child, and its list uses the platform
        // list id.
        final ListView list = (ListView) home.getChildAt(home.getChildCount() - 1).findViewById(android.R.id.list);
        idleUntil(() -> list.getCount() > 0);
        assertEquals(10, list.getCount());
        // Thirty 50-pixel scrolls reach the end of the first page and trigger the second-page
        // request.
        for (int i = 0; i < 30; i++) list.scrollListBy(50); // 滑到末尾加载第二页
        list.scrollListBy(-300);
        list.scrollListBy(300); // 第二页返回前在末尾来回滑动：只加载这一页
        Result<NPNotificationPage> same = new Result<NPNotificationPage>();
        NPDBNotification.sharedInstance().searchNotifications(1, 1, same);
        same.get(); // 本地查询按序返回，此前的翻页都已显示
        // Ten rows plus ten rows make 20. A second request for the same page would give 30.
        assertEquals(20, list.getCount());
        list.setSelection(0);
        // Idling after setSelection lays out the top row, so getChildAt(0) is notification 22.
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(0);
        assertEquals("通知22 周老师 3班 " + View.VISIBLE, text(row, R.id.txtTitleName) + " " + text(row, R.id.txtSendName) + " "
                + text(row, R.id.txtCourseNames) + " " + row.findViewById(R.id.txtActivityName).getVisibility());
        // The row built for position 0 is reused for position 1. The activity label that position
        // 0 showed must be hidden again for the ordinary notification.
        View reused = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list); // 复用活动通知那一行
        assertEquals(View.GONE, reused.findViewById(R.id.txtActivityName).getVisibility());

        list.performItemClick(row, 0, 0);
        NotificationContentActivity detail = Robolectric.buildActivity(NotificationContentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View page = detail.getWindow().getDecorView();
        assertEquals("通知22 周老师", text(page, R.id.txtTitle) + " " + text(page, R.id.txtUserName));
        assertEquals("<p>内容22 #1 100%</p>", shadowOf((WebView) detail.findViewById(R.id.txtContent)).getLastLoadDataWithBaseURL().data); // 原文显示，不当作 URL
        ((ViewGroup) detail.findViewById(R.id.layoutImageList)).getChildAt(0).findViewById(R.id.notifycationImage).performClick();
        Intent pager = shadowOf(detail).getNextStartedActivity();
        assertEquals(NPImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        // The image pager receives the notification's single attachment URL.
        assertEquals(Collections.singletonList("900201"), pager.getStringArrayListExtra("image_urls"));

        // The swipe starts 10 pixels from the row's right edge, at half the row height.
        float y = row.getHeight() / 2f, x = row.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves of 40 pixels each, then a release 200 pixels to the left, drag the row open
        // to show its delete button.
        for (int i = 1; i <= 5; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 200, y, 0));
        ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // After deletion the list reloads page one, so it holds ten rows and notification 21
        // becomes first.
        idleUntil(() -> list.getCount() == 10 && !"通知22".equals(text(list.getChildAt(0), R.id.txtTitleName)));
        assertEquals("通知21", text(list.getChildAt(0), R.id.txtTitleName));
        // The local store also drops the deleted notification, leaving 21 of the 22 sent.
        assertEquals(21, NPDBNotificationStore.sharedInstance().searchNotifications(1, 30).notifications.size());
    }
}
