/*
 * Checks the discover screen in MainActivity, CourseFoundActivity and RecommendedCourseActivity
 * against the seeded server store. recommended waits for the banner pager and both course grids to
 * fill, names reads course names from an adapter view, and loading walks a view tree for a visible
 * ProgressBar. The test temporarily adds a category with no subjects, and later marks every valid
 * course invalid. Both changes are undone in finally blocks, so later tests see the seed
 * unchanged.
 */
package com.talroro.coursestudent.uimanager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talroro.api.NPAPICourse;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.CourseDetailsActivity;
import com.talroro.coursestudent.activity.CourseFoundActivity;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.RecommendedCourseActivity;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPCourse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J18：发现页（菜单 805、CourseFoundActivity、RecommendedCourseActivity）显示轮播、精品、最新课程与课程分类；没有学科的分类列表为空，没有轮播也结束加载 */
public class FoundManagerTest extends NPServerTestBase {

    @Test
    public void discoverListsRecommendedCoursesAndCategories() throws Exception {
        loginAs(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menuFound).performClick();
        GridView excellent = recommended(main);
        // The banner pager holds three seeded pages.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.adv_pager)).getAdapter().getCount());
        assertEquals(Arrays.asList("Python 程序设计入门", "数据结构", "高等数学（上）", "数据库系统原理"), names(excellent));
        assertEquals("数据库系统原理", names((GridView) main.findViewById(R.id.newcourse_grid)).get(0));
        // Item 1 of the excellent grid is 数据结构, so the details intent must carry course id 3001.
        excellent.performItemClick(excellent.getChildAt(1), 1, 1);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3001L, details.getLongExtra("courseid", 0));

        JSONArray seeded = server.store.seed.getJSONArray("subjectCategories");
        // The added category has uid 4 and no subjects. The finally block removes the last array
        // element, which is this entry, even if the wait fails.
        seeded.put(new JSONObject().put("uid", 4).put("name", "艺术学")); // 还没有学科的分类
        try {
            // On this screen the button with the collection id switches to the category view,
            // which then needs four category children including the added one.
            main.findViewById(R.id.ask_fragment_radiobtn_collection).performClick();
            idleUntil(() -> main.findViewById(R.id.classification_layout) != null
                    && ((LinearLayout) main.findViewById(R.id.classification_layout)).getChildCount() == 4);
        } finally {
            seeded.remove(seeded.length() - 1);
        }
        LinearLayout categories = (LinearLayout) main.findViewById(R.id.classification_layout);
        assertEquals("工学", ((TextView) categories.getChildAt(1).findViewById(R.id.classification_textview)).getText());
        // The subject list is found two levels above the category row, under the platform's list
        // id.
        AdapterView<?> subjects = (AdapterView<?>) ((android.view.View) categories.getParent().getParent()).findViewById(android.R.id.list);
        assertEquals(2, subjects.getCount()); // 理学：数学、物理学
        // Child 3 is the category that was just added. Choosing it must empty the subject list
        // rather than keep the two earlier entries.
        categories.getChildAt(3).findViewById(R.id.classification_textview).performClick();
        assertEquals(0, subjects.getCount()); // 不再列出理学的学科
        main.findViewById(R.id.ask_fragment_radiobtn_all).performClick(); // 再回到推荐课程
        // Switching back must show the four recommended courses again.
        assertEquals(4, recommended(main).getCount());

        // Both standalone activities must show the same four recommended courses as the menu page.
        for (Class<? extends Activity> page : Arrays.asList(CourseFoundActivity.class, RecommendedCourseActivity.class))
            assertEquals(4, recommended(Robolectric.buildActivity(page).setup().get()).getCount());

        List<NPCourse> hidden = new ArrayList<NPCourse>();
        // setIsValid returns the course, so each course is both hidden and recorded for the
        // restore in the finally block.
        for (NPCourse c : server.store.courses.values()) if (c.isValid) hidden.add(c.setIsValid(false)); // 还没有可推荐的课程
        try {
            Activity empty = Robolectric.buildActivity(RecommendedCourseActivity.class).setup().get();
            Result<List<NPCourse>> same = new Result<List<NPCourse>>();
            NPAPICourse.sharedInstance().searchExcellentCourseList(same);
            same.get(); // 请求按序返回，轮播的请求已回调
            // With no valid courses the banners stay empty, and the page must still hide every
            // loading spinner.
            assertFalse(loading(empty.getWindow().getDecorView())); // 轮播为空也结束加载
        } finally {
            for (NPCourse c : hidden) c.setIsValid(true);
        }
    }

    /** 是否还显示着加载圈 */
    private static boolean loading(View v) {
        // isShown is true only if the bar and all its ancestors are visible, so a spinner inside a
        // hidden layout does not count.
        if (v instanceof ProgressBar) return v.isShown();
        // Only ViewGroups are searched further. The first visible spinner found anywhere in the
        // tree returns true.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (loading(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static GridView recommended(Activity a) throws Exception {
        // The findViewById null check comes first, so the condition can be polled before the
        // layout is inflated.
        idleUntil(() -> a.findViewById(R.id.goodscourse_grid) != null && ((GridView) a.findViewById(R.id.goodscourse_grid)).getCount() > 0
                && ((GridView) a.findViewById(R.id.newcourse_grid)).getCount() > 0
                && ((ViewPager) a.findViewById(R.id.adv_pager)).getAdapter().getCount() > 0);
        return (GridView) a.findViewById(R.id.goodscourse_grid);
    }

    private static List<String> names(AdapterView<?> v) {
        List<String> l = new ArrayList<String>();
        for (int i = 0; i < v.getCount(); i++) l.add(((NPCourse) v.getItemAtPosition(i)).name);
        return l;
    }
}
