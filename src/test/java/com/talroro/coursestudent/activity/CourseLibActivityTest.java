/*
 * Follows the course-category screen into a subject's course list as user 1002 and checks its
 * paging: ten courses at first, then twenty after scrolling to the end, with back-and-forth
 * scrolling while the second page is pending loading it only once. A courseDetails call serves as
 * a wait for earlier requests. Clicking the first course starts the details screen with that
 * course's id.
 */
package com.talroro.coursestudent.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.SwipePullToRefreshListView;
import com.talroro.api.NPAPICourse;
import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPCourse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J19：课程分类中的学科分页列出其课程（翻页中不重复加载），点一门打开课程详情 */
public class CourseLibActivityTest extends NPServerTestBase {

    @Test
    public void subjectListsItsCoursesPaged() throws Exception {
        loginAs(1002);
        Activity found = Robolectric.buildActivity(CourseFoundActivity.class).setup().get();
        // This radio button shows the category list whose first item leads to the subject screen.
        found.findViewById(R.id.ask_fragment_radiobtn_collection).performClick();
        // list returns null until the pull-to-refresh view exists, so the wait checks for null
        // first.
        idleUntil(() -> list(found) != null && list(found).getCount() > 0);
        list(found).performItemClick(list(found).getChildAt(0), 0, 0); // 理学 → 数学
        Intent subject = shadowOf(found).getNextStartedActivity();
        assertEquals(CourseLibActivity.class.getName(), subject.getComponent().getClassName());

        Activity lib = Robolectric.buildActivity(CourseLibActivity.class, subject).setup().get();
        ListView courses = list(lib);
        idleUntil(() -> courses.getCount() > 0);
        assertEquals("数学", ((TextView) lib.findViewById(R.id.navitationTitleName)).getText());
        // Ten courses fill the first page.
        assertEquals(10, courses.getCount()); // 第一页
        for (int i = 0; i < 30; i++) courses.scrollListBy(50); // 滑到末尾加载下一页
        // The load-more toast appears as soon as the end is reached.
        assertEquals("加载更多...", ShadowToast.getTextOfLatestToast());
        courses.scrollListBy(-300);
        courses.scrollListBy(300); // 第二页返回前在末尾来回滑动：只加载这一页
        Result<NPCourse> same = new Result<NPCourse>();
        NPAPICourse.sharedInstance().courseDetails(3004, same);
        same.get(); // 请求按序返回，此前的翻页都已显示
        // Twenty courses means the second page was appended exactly once.
        assertEquals(20, courses.getCount());

        courses.performItemClick(courses.getChildAt(0), 0, 0);
        Intent details = shadowOf(lib).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3004L, details.getLongExtra("courseid", 0)); // 人气最高的高等数学（上）
    }

    /**
     * Returns null when the pull-to-refresh view is not in the layout yet.
     */
    private static ListView list(Activity a) {
        SwipePullToRefreshListView v = (SwipePullToRefreshListView) a.findViewById(R.id.listViewContro);
        return v == null ? null : v.getRefreshableView();
    }
}
