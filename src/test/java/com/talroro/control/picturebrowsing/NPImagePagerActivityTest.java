/*
 * Opens the topic screen for topic 5003, taps the second of its two images and follows the started
 * intent into NPImagePagerActivity. It checks that the intent carries both image urls in order and
 * that the pager lands on index 1 with a matching counter.
 */
package com.talroro.control.picturebrowsing;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.AskThemeActivity;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J16：点话题的第二张图，全屏浏览从第二张开始 */
public class NPImagePagerActivityTest extends NPServerTestBase {

    @Test
    public void topicImageOpensAtItsIndex() throws Exception {
        loginAs(1001);
        // The topic uid and a position of 0 are passed as extras.
        AskThemeActivity theme = Robolectric.buildActivity(AskThemeActivity.class,
                new Intent().putExtra("uid", 5003L).putExtra("position", 0)).setup().get();
        GridView grid = (GridView) theme.findViewById(R.id.ask_themt_gridview);
        // Images arrive later, so the test idles until the grid's adapter exists and holds two
        // items before clicking.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // Clicks position 1 with id 1; no item view is passed.
        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(theme).getNextStartedActivity();
        assertEquals(Arrays.asList("900102", "900103"), open.getStringArrayListExtra("image_urls"));

        NPImagePagerActivity pager = Robolectric.buildActivity(NPImagePagerActivity.class, open).setup().get();
        // The pager layout is found by position: the first child of the content frame, whose
        // children are the ViewPager and then the counter TextView.
        ViewGroup root = (ViewGroup) pager.findViewById(android.R.id.content);
        ViewGroup frame = (ViewGroup) root.getChildAt(0);
        assertEquals(1, ((ViewPager) frame.getChildAt(0)).getCurrentItem());
        // The counter shows one-based position over total, so index 1 of 2 reads 2/2.
        assertEquals("2/2", ((TextView) frame.getChildAt(1)).getText().toString());
    }
}
