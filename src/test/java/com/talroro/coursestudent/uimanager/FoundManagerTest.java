package com.talroro.coursestudent.uimanager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.CourseDetailsActivity;
import com.talroro.coursestudent.activity.CourseFoundActivity;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.RecommendedCourseActivity;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPCourse;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J18：发现页（菜单 805、CourseFoundActivity、RecommendedCourseActivity）显示轮播、精品、最新课程与课程分类 */
public class FoundManagerTest extends NPServerTestBase {

    @Test
    public void discoverListsRecommendedCoursesAndCategories() throws Exception {
        loginAs(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menuFound).performClick();
        GridView excellent = recommended(main);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.adv_pager)).getAdapter().getCount());
        assertEquals(Arrays.asList("Python 程序设计入门", "数据结构", "高等数学（上）", "数据库系统原理"), names(excellent));
        assertEquals("数据库系统原理", names((GridView) main.findViewById(R.id.newcourse_grid)).get(0));
        excellent.performItemClick(excellent.getChildAt(1), 1, 1);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3001L, details.getLongExtra("courseid", 0));

        main.findViewById(R.id.ask_fragment_radiobtn_collection).performClick();
        idleUntil(() -> main.findViewById(R.id.classification_layout) != null
                && ((LinearLayout) main.findViewById(R.id.classification_layout)).getChildCount() == 3);
        LinearLayout categories = (LinearLayout) main.findViewById(R.id.classification_layout);
        assertEquals("工学", ((TextView) categories.getChildAt(1).findViewById(R.id.classification_textview)).getText());
        AdapterView<?> subjects = (AdapterView<?>) ((android.view.View) categories.getParent().getParent()).findViewById(android.R.id.list);
        assertEquals(2, subjects.getCount()); // 理学：数学、物理学
        main.findViewById(R.id.ask_fragment_radiobtn_all).performClick(); // 再回到推荐课程
        assertEquals(4, recommended(main).getCount());

        for (Class<? extends Activity> page : Arrays.asList(CourseFoundActivity.class, RecommendedCourseActivity.class))
            assertEquals(4, recommended(Robolectric.buildActivity(page).setup().get()).getCount());
    }

    private static GridView recommended(Activity a) throws Exception {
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
