/*
 * Tests that a notification sent by a teacher to a class reaches a class member's local store and
 * vanishes from it once removed. It seeds server.store with a teacher, a student, a course and a
 * class holding that student, then switches users with loginAs. The titles helper reads page 1, up
 * to 20 rows, from NPDBNotificationStore, so what it returns depends on the last syncNotification
 * call.
 */
package com.talroro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talroro.dbstore.NPDBNotificationStore;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.notification.NPNotificationAttachment;
import com.valnelio.service.notification.NPNotificationCourse;
import com.valnelio.service.user.NPUser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class NPAPINotificationTest extends NPServerTestBase {
    private final NPAPINotification api = NPAPINotification.sharedInstance();

    private List<String> titles() throws Exception {
        List<String> out = new ArrayList<String>();
        for (NPNotification n : NPDBNotificationStore.sharedInstance().searchNotifications(1, 20).notifications) out.add(n.title);
        return out;
    }

    @Test
    public void sentNotificationReachesMemberUntilRemoved() throws Exception {
        server.store.users.put(9001L, new NPUser().setUid(9001).setName("王老师"));
        server.store.users.put(9002L, new NPUser().setUid(9002).setName("赵同学"));
        // Links teacher 9001 to course 9301 and the course to class 9401, so the class appears
        // among the teacher's notification groups.
        server.store.courses.put(9301L, new NPCourse().setUid(9301).setName("离散数学").setTeacherId(9001));
        server.store.classes.put(9401L, new NPClass().setUid(9401).setName("2班").setCourseId(9301));
        // The member set must exist before the student is added; newKeySet makes it a concurrent
        // set backed by ConcurrentHashMap.
        server.store.classMembers.put(9401L, ConcurrentHashMap.newKeySet());
        server.store.classMembers.get(9401L).add(9002L);

        loginAs(9001);
        Result<List<NPNotificationCourse>> groups = new Result<List<NPNotificationCourse>>();
        api.listNotificationGroup(groups);
        // A group's name joins the course name and the class name with one space.
        assertEquals("离散数学 2班", groups.get().get(0).name);
        Result<Long> sent = new Result<Long>();
        // Addressed to class 9401 only, with one attachment whose url is 900301; the returned id
        // must be positive.
        api.sendNotification("停课通知", "<p>周四停课一次。</p>", "2班", new ArrayList<Long>(Collections.singletonList(9401L)),
                new ArrayList<NPNotificationAttachment>(Collections.singletonList(new NPNotificationAttachment().setUrl("900301"))), false, 0L, sent);
        assertTrue(sent.get() > 0);

        loginAs(9002);
        Result<Integer> sync = new Result<Integer>();
        api.syncNotification(sync);
        // The student's sync reports one change, and the local store then holds only this title.
        assertEquals(1, (int) sync.get());
        assertEquals(Collections.singletonList("停课通知"), titles());
        // sent.value is read directly because get() was already called on it; the stored copy
        // keeps the attachment url.
        assertEquals("900301", NPDBNotificationStore.sharedInstance().getNotificationById(sent.value).attachment.get(0).url);

        Result<Boolean> removed = new Result<Boolean>();
        api.removeNotification(sent.value, removed);
        assertTrue(removed.get());
        Result<Integer> again = new Result<Integer>();
        api.syncNotification(again);
        // The removal counts as one more synced change, and afterwards the local list is empty.
        assertEquals(1, (int) again.get());
        assertTrue(titles().isEmpty());
    }
}
