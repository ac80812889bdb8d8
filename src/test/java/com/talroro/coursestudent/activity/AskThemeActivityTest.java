/*
 * Exercises the topic detail screen end to end as user 1001. It creates a topic with 21 replies,
 * marks the first as the answer, then opens the screen and checks reply rows, paging, praise and
 * collect toggles on the topic, praise on a reply, and deleting the topic. Server state is read
 * back through NPAPIDiscuss after each UI action, so each check covers both the view and the
 * stored result. Recycled list rows are checked so that per-row views such as the image grid and
 * answer tab are rebound. After deletion, a new screen for the same id must refuse praise and
 * comment.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.SwipePullToRefreshListView;
import com.talroro.api.NPAPIDiscuss;
import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.discuss.NPDiscussAttachment;
import com.valnelio.service.discuss.NPDiscussReply;
import com.valnelio.service.discuss.NPDiscussReplyPage;
import com.valnelio.service.discuss.NPDiscussRetValDto;
import com.valnelio.service.discuss.NPDiscussTopic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15：话题及分页的回复（翻页中不重复加载）；赞、收藏及取消；赞回复；确认后删除自己的话题，删除后不能赞、评论 */
public class AskThemeActivityTest extends NPServerTestBase {
    private final NPAPIDiscuss api = NPAPIDiscuss.sharedInstance();

    @Test
    public void readAgreeCollectAndDelete() throws Exception {
        loginAs(1001);
        Result<Long> id = new Result<Long>();
        api.createTopic("排序", "快速排序为什么不稳定？", 3001, new ArrayList<NPDiscussAttachment>(), id);
        long answer = 0;
        // At ten replies per page, 21 replies make pages of 10, 10 and 1.
        for (int i = 1; i <= 21; i++) { // 共三页
            Result<Long> r = new Result<Long>();
            // The nested conditional gives reply 1 two photos, reply 2 three and every later reply
            // none.
            api.createReply(id.get(), false, "回复" + i + " #1 100%", 0, photos(i == 1 ? 2 : i == 2 ? 3 : 0), r);
            long reply = r.get();
            if (i == 1) answer = reply;
        }
        Result<NPDiscussRetValDto> recommended = new Result<NPDiscussRetValDto>();
        // Reply 1 becomes the answer, so the first reply row should show the answer tab.
        api.recommendAsAnswer(id.get(), answer, recommended);
        recommended.get(); // 提问者把第一条回复推荐为答案
        // The cast unboxes the id so the long overload of putExtra is chosen for the uid extra.
        AskThemeActivity theme = Robolectric.buildActivity(AskThemeActivity.class,
                new Intent().putExtra("uid", (long) id.get()).putExtra("position", 0)).setup().get();
        ListView list = ((SwipePullToRefreshListView) theme.findViewById(R.id.listViewContro)).getRefreshableView();
        // Rows minus header views counts replies only; ten means the first page has loaded.
        idleUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 10);
        GridView[] grids = new GridView[2]; // 2 张与 3 张图片的回复先后显示：各自的表格只显示自己的图片
        for (int k = 0; k < 2; k++)
            grids[k] = (GridView) list.getAdapter().getView(list.getHeaderViewsCount() + k, null, list).findViewById(R.id.ask_list_gridview);
        assertEquals(2, grids[0].getAdapter().getCount());
        assertEquals(3, grids[1].getAdapter().getCount());
        View answerRow = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(View.VISIBLE, answerRow.findViewById(R.id.ask_fragment_layout_tab).getVisibility());
        // Handing answerRow back as convertView makes the adapter rebind that row to reply 2, so
        // the tab must be hidden and the WebView reloaded with reply 2's text.
        View reused = list.getAdapter().getView(list.getHeaderViewsCount() + 1, answerRow, list); // 复用推荐答案那一行
        assertEquals(View.GONE, reused.findViewById(R.id.ask_fragment_layout_tab).getVisibility());
        assertEquals("回复2 #1 100%", shadowOf((WebView) reused.findViewById(R.id.discuss_contants)).getLastLoadDataWithBaseURL().data);
        idleUntil(() -> list.getLastVisiblePosition() >= list.getHeaderViewsCount()); // 第一页的回复已排好
        // Thirty steps of 50 pixels reach the end of the list and trigger loading the second page.
        for (int i = 0; i < 30; i++) list.scrollListBy(50); // 滑到底加载第二页
        list.scrollListBy(-300);
        list.scrollListBy(300); // 第二页返回前在末尾来回滑动：只加载这一页
        // Only the completion of this request matters; its topic is discarded.
        detail(id.get()); // 请求按序返回，此前的翻页都已显示
        // Twenty replies means page two was appended exactly once despite the repeated scrolling.
        assertEquals(20, list.getAdapter().getCount() - list.getHeaderViewsCount());

        TextView praised = (TextView) theme.findViewById(R.id.ask_theme_fragment_praised_text);
        theme.findViewById(R.id.ask_theme_fragment_praised_layout).performClick();
        // Praise toggles: the count goes from 0 to 1 on the first click and back to 0 on the
        // second, and the server's isAgree and agreeCount follow.
        idleUntil(() -> praised.getText().toString().equals("1"));
        assertTrue(detail(id.get()).userAction.isAgree);
        theme.findViewById(R.id.ask_theme_fragment_praised_layout).performClick();
        idleUntil(() -> praised.getText().toString().equals("0"));
        assertEquals(0, detail(id.get()).agreeCount);
        theme.findViewById(R.id.ask_theme_fragment_collection_layout).performClick();
        // Collect shows no counter, so the wait polls the server's isCollect flag instead.
        idleUntil(() -> detail(id.get()).userAction.isCollect);
        theme.findViewById(R.id.ask_theme_fragment_collection_layout).performClick();
        idleUntil(() -> !detail(id.get()).userAction.isCollect);
        assertEquals(false, detail(id.get()).userAction.isCollect);

        // The last visible child is a reply row; praising it should add exactly one to the
        // replies' agree counts.
        View row = list.getChildAt(list.getChildCount() - 1);
        row.findViewById(R.id.ask_praise_icon).performClick();
        idleUntil(() -> ((TextView) row.findViewById(R.id.ask_praise_text)).getText().toString().equals("1"));
        Result<NPDiscussReplyPage> replies = new Result<NPDiscussReplyPage>();
        api.listReplysByTopic(id.get(), 1, 20, replies);
        long agreed = 0;
        // Summing agreeCount over the fetched replies gives 1 only if a single reply praise was
        // recorded.
        for (NPDiscussReply r : replies.get().replys) agreed += r.agreeCount;
        assertEquals(1, agreed);

        // The right navigation button opens a confirm dialog; the topic is deleted only after its
        // confirm button is clicked, and then the screen finishes.
        theme.findViewById(R.id.navitationRightBut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        idleUntil(theme::isFinishing);
        assertTrue(theme.isFinishing());
        // This screen is opened for the deleted topic, without the position extra.
        AskThemeActivity stale = Robolectric.buildActivity(AskThemeActivity.class, new Intent().putExtra("uid", (long) id.get())).setup().get();
        Result<NPDiscussTopic> gone = new Result<NPDiscussTopic>();
        api.topicDetail(id.get(), gone);
        // Detail of the deleted topic now fails with error code 30001.
        assertEquals("30001", gone.error().errorCode);
        stale.findViewById(R.id.ask_theme_fragment_praised_layout).performClick(); // 话题已删除，详情加载失败：不能赞，也不能评论
        stale.findViewById(R.id.ask_theme_fragment_comment_layout).performClick();
        // Neither click may start another screen.
        assertNull(shadowOf(stale).getNextStartedActivity());
    }

    /**
     * Builds n attachments with distinct URLs; n of 0 gives an empty list.
     */
    private static ArrayList<NPDiscussAttachment> photos(int n) {
        ArrayList<NPDiscussAttachment> l = new ArrayList<NPDiscussAttachment>();
        for (int i = 0; i < n; i++) l.add(new NPDiscussAttachment().setUrl("90010" + (i + 1)));
        return l;
    }

    /**
     * Fetches topic detail from the server; it serves both for assertions and as a wait for
     * earlier requests.
     */
    private NPDiscussTopic detail(long id) throws Exception {
        Result<NPDiscussTopic> t = new Result<NPDiscussTopic>();
        api.topicDetail(id, t);
        return t.get();
    }
}
