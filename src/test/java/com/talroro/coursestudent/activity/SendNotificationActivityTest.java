/*
 * Seeds the test server directly with a teacher, a course and classes, then drives
 * ChooseClassActivity and SendNotificationActivity as that teacher. The first test picks one
 * class, then uses select-all, and passes both classes on. It checks that an empty title is
 * refused, sets an activity date and time and a photo, and sends. It then logs in as a class
 * member, syncs, and reads the arrived notification from the local store. The second test uses
 * twenty classes to check that a selection survives scrolling, and that select-all and its undo
 * count every class, not just the visible rows.
 */
package com.talroro.coursestudent.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talroro.api.NPAPINotification;
import com.talroro.coursestudent.R;
import com.talroro.dbstore.NPDBNotificationStore;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.user.NPUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24：选一个班再全选，发送带活动时间与图片的通知；空标题被拒；班级成员收到 */
public class SendNotificationActivityTest extends NPServerTestBase {

    private long newClass(long course, String name, long member) {
        // newId gives a fresh id, so seeded classes do not collide with stored data.
        long cls = server.store.newId();
        server.store.classes.put(cls, new NPClass().setUid(cls).setName(name).setCourseId(course));
        // Each class gets its own concurrent member set holding one student.
        server.store.classMembers.put(cls, ConcurrentHashMap.newKeySet());
        server.store.classMembers.get(cls).add(member);
        return cls;
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idle so that the dialog's click handler, and any dialog it opens next, run before the
        // test continues.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chooseClassesAndSend() throws Exception {
        long teacher = server.store.newId(), a = server.store.newId(), b = server.store.newId(), course = server.store.newId();
        server.store.users.put(teacher, new NPUser().setUid(teacher).setName("吴老师"));
        server.store.users.put(a, new NPUser().setUid(a).setName("甲同学"));
        server.store.users.put(b, new NPUser().setUid(b).setName("乙同学"));
        server.store.courses.put(course, new NPCourse().setUid(course).setName("概率论").setTeacherId(teacher));
        newClass(course, "1班", a);
        newClass(course, "2班", b);
        loginAs(teacher);

        ChooseClassActivity choose = Robolectric.buildActivity(ChooseClassActivity.class, new Intent()).setup().get();
        final ListView list = (ListView) choose.findViewById(android.R.id.list);
        // The rows load from the server, so wait until both classes are shown.
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("概率论 1班", ((TextView) list.getChildAt(0).findViewById(R.id.item_choose_coursename)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        TextView count = (TextView) choose.findViewById(R.id.class_number);
        assertEquals("已选择1个班级", count.getText().toString());
        // Select-all also covers the class already chosen, so the count reads 2, not 3.
        choose.findViewById(R.id.chooseclass_allchoose).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已选择2个班级", count.getText().toString());
        choose.findViewById(R.id.chooseclass_confirm).performClick();

        SendNotificationActivity send = Robolectric.buildActivity(SendNotificationActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        String to = ((TextView) send.findViewById(R.id.send_notification_classes)).getText().toString();
        // Each name such as 概率论 1班 is 6 characters, so two names make 12, plus one separator
        // character gives 13.
        assertTrue(to, to.length() == 13 && to.contains("概率论 1班") && to.contains("概率论 2班"));
        ((EditText) send.findViewById(R.id.send_notification_content)).setText("周五下午答疑。");
        send.findViewById(R.id.navitationRightTextBut).performClick();
        // Only the content has been entered and the title is empty, so the send is refused and the
        // page stays open.
        assertEquals("标题和内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.send_notification_title)).setText("期末复习安排");
        // Month 0 means January in DatePickerDialog; confirming the date opens the time picker,
        // which the next lines answer.
        send.findViewById(R.id.send_notification_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2027, 0, 15);
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(14, 30);
        ok((AlertDialog) ShadowDialog.getLatestDialog());
        send.findViewById(R.id.post_add_photo).performClick();
        File jpg = new File(send.getCacheDir(), "p.jpg");
        FileOutputStream out = new FileOutputStream(jpg);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        out.close();
        // The picker was started for a result, so its request intent comes from the for-result
        // record; the reply carries the JPEG's file uri.
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        final ViewGroup photos = (ViewGroup) send.findViewById(R.id.post_photos);
        // The child count is taken before the photo arrives, so the wait works whatever the row
        // already held.
        final int before = photos.getChildCount();
        idleUntil(() -> photos.getChildCount() > before);
        send.findViewById(R.id.navitationRightTextBut).performClick();
        idleUntil(send::isFinishing);
        assertTrue(send.isFinishing());

        loginAs(a);
        Result<Integer> sync = new Result<Integer>();
        NPAPINotification.sharedInstance().syncNotification(sync);
        sync.get();
        NPNotification n = NPDBNotificationStore.sharedInstance().searchNotifications(1, 20).notifications.get(0);
        // One string compares the title, content, sender name, the isActivities flag expected
        // after picking a date and time, and an attachment count of one.
        assertEquals("期末复习安排 周五下午答疑。 吴老师 true 1", n.title + " " + n.content + " " + n.createUser.name + " " + n.isActivities + " " + n.attachment.size());
    }

    /** J24：班级多于一屏：滚动后已选的不变，全选计入所有班级（包括没显示的），取消全选后为0、不能确定 */
    @Test
    public void selectAllCountsClassesOffScreen() throws Exception {
        long teacher = server.store.newId(), course = server.store.newId();
        server.store.users.put(teacher, new NPUser().setUid(teacher).setName("郑老师"));
        server.store.courses.put(course, new NPCourse().setUid(course).setName("线性代数").setTeacherId(teacher));
        // Twenty classes, each with one fresh student, fill more than one screen.
        for (int i = 1; i <= 20; i++) newClass(course, i + "班", server.store.newId());
        loginAs(teacher);

        ChooseClassActivity choose = Robolectric.buildActivity(ChooseClassActivity.class, new Intent()).setup().get();
        final ListView list = (ListView) choose.findViewById(android.R.id.list);
        idleUntil(() -> list.getCount() == 20);
        TextView count = (TextView) choose.findViewById(R.id.class_number);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Scrolling just under one full height lets row 0's view be reused for a class that is not
        // chosen; the count must still read 1.
        list.scrollListBy(list.getHeight() - 1); // 第一行的视图被复用给没选的班级
        ShadowLooper.idleMainLooper();
        assertEquals("已选择1个班级", count.getText().toString());
        choose.findViewById(R.id.chooseclass_allchoose).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已选择20个班级", count.getText().toString());
        // A second click on select-all clears all twenty.
        choose.findViewById(R.id.chooseclass_allchoose).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已选择0个班级", count.getText().toString());
        choose.findViewById(R.id.chooseclass_confirm).performClick();
        // With nothing chosen, confirm only shows a toast and starts no activity.
        assertEquals("请选择班级!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choose).getNextStartedActivity());
    }
}
