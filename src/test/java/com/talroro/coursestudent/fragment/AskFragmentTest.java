/*
 * Drives the ask-and-discuss page of MainActivity for course 3001 after logging in as user 1001.
 * It first checks that each of the three filter radio buttons lists the expected seeded topics. It
 * then creates twenty more topics through NPAPIDiscuss and pages the all filter to check that one
 * extra page loads, and only once. Last, it posts a topic from NewAskPostActivity and waits for
 * that topic to head the list. The helper shows polls the adapter through idleUntil, so every
 * check waits out asynchronous loading.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.SwipePullToRefreshListView;
import com.talroro.api.NPAPIDiscuss;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.coursestudent.activity.NewAskPostActivity;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.discuss.NPDiscussAttachment;
import com.valnelio.service.discuss.NPDiscussTopic;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14：答疑页的三个筛选（全部、关于我、我的收藏）列出对应的话题，翻页中不重复加载；J17：翻到第二页后发表的新话题也显示 */
public class AskFragmentTest extends NPServerTestBase {

    @Test
    public void filtersListTheirTopics() throws Exception {
        loginAs(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ask page is given course 3001 through the static MyCourseFragment.mUIManager before
        // the tab is clicked, so it has a course to load topics for.
        MyCourseFragment.mUIManager.setContentType(801, server.store.courses.get(3001L).deepCopy());
        main.findViewById(R.id.main_ask_and_discuss).performClick();
        idleUntil(() -> main.findViewById(R.id.ask_fragment_layout) != null);
        // The parent of ask_fragment_layout holds both the filter radio buttons and the
        // pull-to-refresh list, so later lookups start from it.
        View ask = (View) main.findViewById(R.id.ask_fragment_layout).getParent();
        ListView list = ((SwipePullToRefreshListView) ask.findViewById(R.id.listViewContro)).getRefreshableView();

        shows(list, "5001 5002 5003", "");
        ask.findViewById(R.id.ask_fragment_radiobtn_about_me).performClick();
        shows(list, "5002", "5001 5003");
        ask.findViewById(R.id.ask_fragment_radiobtn_collection).performClick();
        shows(list, "5001", "5002 5003");

        // Twenty new topics plus the three seeded ones make 23, which is more than two pages of
        // ten, so loading the second page is not also loading the last.
        for (int i = 0; i < 20; i++) { // 共三页
            Result<Long> id = new Result<Long>();
            NPAPIDiscuss.sharedInstance().createTopic("", "翻页话题" + i, 3001, new ArrayList<NPDiscussAttachment>(), id);
            // Waiting on each result means every topic exists on the server before the all filter
            // reloads.
            id.get();
        }
        ask.findViewById(R.id.ask_fragment_radiobtn_all).performClick();
        // Clicking all reloads from page one. Header views are subtracted because the adapter
        // count includes them, so this waits for exactly one page of ten.
        idleUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 10);
        // Thirty 50-pixel scrolls reach the end of the first page and trigger a second-page
        // request.
        for (int i = 0; i < 30; i++) list.scrollListBy(50); // 滑到底加载第二页
        list.scrollListBy(-300);
        list.scrollListBy(300); // 第二页返回前在末尾来回滑动：只加载这一页
        Result<NPDiscussTopic> same = new Result<NPDiscussTopic>();
        NPAPIDiscuss.sharedInstance().topicDetail(5001, same);
        same.get(); // 请求按序返回，此前的翻页都已显示
        // Ten rows from page one plus ten from page two make 20. A repeated request for the second
        // page would give 30.
        assertEquals(20, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // The post page is built directly with askType 3, and clicking the right navigation button
        // submits the typed text.
        NewAskPostActivity post = Robolectric.buildActivity(NewAskPostActivity.class, new Intent().putExtra("askType", 3)).setup().get();
        ((EditText) post.findViewById(R.id.new_ask_post_content)).setText("第二页之后的新话题");
        post.findViewById(R.id.navitationRightTextBut).performClick();
        // The first item after the headers must be the new topic. If the list had only appended
        // it, the topic would sit after the paged rows instead.
        Callable<Boolean> first = () -> "第二页之后的新话题".equals(((NPDiscussTopic) list.getAdapter().getItem(list.getHeaderViewsCount())).content);
        idleUntil(first); // 收到广播后从第一页重新加载
        assertTrue(first.call());
    }

    /** 等列表列出 in 中的话题、不再列出 out 中的话题 */
    private static void shows(ListView list, String in, String out) throws Exception {
        // The ids are kept outside the lambda so that the final assertion message shows the uids
        // listed on the last poll.
        List<String> ids = new ArrayList<String>();
        Callable<Boolean> done = () -> {
            ids.clear();
            ListAdapter a = list.getAdapter();
            // Adapter items that are not NPDiscussTopic are skipped. Each uid is turned into a
            // string so it can be compared with the space-split tokens of in and out.
            for (int i = 0; i < a.getCount(); i++) if (a.getItem(i) instanceof NPDiscussTopic) ids.add(((NPDiscussTopic) a.getItem(i)).uid + "");
            return ids.containsAll(Arrays.asList(in.split(" "))) && Collections.disjoint(ids, Arrays.asList(out.split(" ")));
        };
        idleUntil(done);
        assertTrue(ids + "", done.call());
    }
}
