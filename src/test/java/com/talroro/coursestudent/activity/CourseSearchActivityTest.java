/*
 * Searches courses as user 1002. One keyword returns exactly two courses in a fixed order, and
 * clicking the second starts details for course 3002; a keyword with no match empties the list and
 * shows the empty text. The same list and empty views serve both searches, so the second search
 * must clear the first results.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.SwipePullToRefreshListView;
import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.course.NPCourse;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J20：关键字只查到相符的课程，点一门打开详情；查不到时显示空列表提示 */
public class CourseSearchActivityTest extends NPServerTestBase {

    @Test
    public void keywordFindsOnlyMatchingCourses() throws Exception {
        loginAs(1002);
        CourseSearchActivity search = Robolectric.buildActivity(CourseSearchActivity.class, new Intent()).setup().get();
        ListView hits = ((SwipePullToRefreshListView) search.findViewById(R.id.listViewContro)).getRefreshableView();
        TextView empty = (TextView) search.findViewById(R.id.emptyText);
        ((EditText) search.findViewById(R.id.course_search_keyword)).setText("数据");
        search.findViewById(R.id.course_search_button).performClick();
        // Results arrive asynchronously after the button click.
        idleUntil(() -> hits.getCount() > 0);
        assertEquals(2, hits.getCount());
        assertEquals("数据结构", ((NPCourse) hits.getItemAtPosition(0)).name);
        assertEquals("数据库系统原理", ((NPCourse) hits.getItemAtPosition(1)).name);
        // Position 1 is the second hit, whose id 3002 is passed as the courseid extra.
        hits.performItemClick(hits.getChildAt(1), 1, 1);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3002L, details.getLongExtra("courseid", 0));

        ((EditText) search.findViewById(R.id.course_search_keyword)).setText("量子力学");
        search.findViewById(R.id.course_search_button).performClick();
        // Both conditions are waited for together, so neither is checked while the other is still
        // pending.
        idleUntil(() -> hits.getCount() == 0 && empty.getVisibility() == View.VISIBLE);
        assertEquals(0, hits.getCount());
        // The empty text's parent must be visible as well, or the text would not show.
        assertEquals(View.VISIBLE, ((View) empty.getParent()).getVisibility());
        assertEquals("没有找到相关课程", empty.getText().toString());
    }
}
