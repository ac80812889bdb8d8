/*
 * Round-trips data from the API layer into the local database. Logging in, syncing registered
 * courses, syncing a timetable and syncing notifications each go through an NPAPI* singleton, and
 * the matching NPDB* store is then queried to read the saved rows back. The steps run in order
 * within one test, so every sync runs after the login. Result.get() waits for each callback and
 * fails on an error, so each store query runs only after its sync has reported success.
 */
package com.talroro.dbstore;

import com.talroro.api.NPAPICourse;
import com.talroro.api.NPAPINotification;
import com.talroro.api.NPAPIUser;
import com.talroro.db.NPDBUser;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPCoursePage;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.user.NPSession;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J32：NPAPI*Store 保存的数据，由对应的 NPDB* 按自己的查询读回 */
public class NPDBStoreTest extends NPServerTestBase {

    @Test
    public void whatTheApiStoresSaveTheDbStoresReadBack() throws Exception {
        Result<NPSession> session = new Result<NPSession>();
        NPAPIUser.sharedInstance().login("13800000003", "wq123456", session);
        session.get();
        assertEquals("13800000003", NPDBUser.sharedInstance().getLoginUserInfo().getUserName());
        assertEquals("王强", NPDBUser.sharedInstance().getUserInfo().name);

        Result<Integer> courses = new Result<Integer>();
        NPAPICourse.sharedInstance().syncStuRegistCourseList(courses);
        assertEquals(3, (int) courses.get());
        // Pages of 2 rows over the three saved courses give page 1 two courses and page 2 one
        // course. The page count is (3 + 2 - 1) / 2 = 2.
        NPCoursePage first = NPDBCourseStore.sharedInstance().searchTeacherCreatedCourses(1, 2);
        NPCoursePage second = NPDBCourseStore.sharedInstance().searchTeacherCreatedCourses(2, 2);
        assertEquals(2, first.page.totalPagesCount);
        assertEquals(2, first.courses.size());
        assertEquals(1, second.courses.size());
        // Order across the page boundary: the last course on page 1 is not older than the first on
        // page 2, so the store returns newer lastUpdateTime first.
        assertTrue(first.courses.get(1).lastUpdateTime >= second.courses.get(0).lastUpdateTime);
        assertNotNull(second.courses.get(0).courseState);
        // Collecting the uids of both pages into a set catches a course repeated on both pages or
        // skipped altogether. The set has three ids only if the two pages split the three courses
        // without overlap.
        HashSet<Long> ids = new HashSet<Long>();
        for (NPCoursePage p : new NPCoursePage[]{first, second}) for (int i = 0; i < p.courses.size(); i++) ids.add(p.courses.get(i).uid);
        assertEquals(3, ids.size());

        Result<Integer> tables = new Result<Integer>();
        NPAPICourse.sharedInstance().syncCourseTable(3001, tables);
        tables.get();
        List<NPCourseTable> week = NPDBCourseStore.sharedInstance().searchCourseTable(3001);
        assertFalse(week.isEmpty());
        assertFalse(week.get(0).sections.isEmpty());

        Result<Integer> notifications = new Result<Integer>();
        NPAPINotification.sharedInstance().syncNotification(notifications);
        notifications.get();
        // The titles are compared as a set, so their order does not matter, but exactly these two
        // titles must appear for course 3001.
        List<NPNotification> soon = NPDBNotificationStore.sharedInstance().getNotificationByCourseId(3001);
        HashSet<String> titles = new HashSet<String>();
        for (NPNotification n : soon) titles.add(n.title);
        assertEquals(new HashSet<String>(java.util.Arrays.asList("期中考试安排", "线上答疑活动")), titles);
    }
}
