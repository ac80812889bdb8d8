package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.view.View;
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
import com.valnelio.service.discuss.NPDiscussTopic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J15：话题及分页的回复；赞、收藏及取消；赞回复；确认后删除自己的话题 */
public class AskThemeActivityTest extends NPServerTestBase {
    private final NPAPIDiscuss api = NPAPIDiscuss.sharedInstance();

    @Test
    public void readAgreeCollectAndDelete() throws Exception {
        loginAs(1001);
        Result<Long> id = new Result<Long>();
        api.createTopic("排序", "快速排序为什么不稳定？", 3001, new ArrayList<NPDiscussAttachment>(), id);
        for (int i = 1; i <= 11; i++) {
            Result<Long> r = new Result<Long>();
            api.createReply(id.get(), false, "回复" + i, 0, photos(i == 1 ? 2 : i == 2 ? 3 : 0), r);
            r.get();
        }
        AskThemeActivity theme = Robolectric.buildActivity(AskThemeActivity.class,
                new Intent().putExtra("uid", (long) id.get()).putExtra("position", 0)).setup().get();
        ListView list = ((SwipePullToRefreshListView) theme.findViewById(R.id.listViewContro)).getRefreshableView();
        idleUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 10);
        GridView[] grids = new GridView[2]; // 2 张与 3 张图片的回复先后显示：各自的表格只显示自己的图片
        for (int k = 0; k < 2; k++)
            grids[k] = (GridView) list.getAdapter().getView(list.getHeaderViewsCount() + k, null, list).findViewById(R.id.ask_list_gridview);
        assertEquals(2, grids[0].getAdapter().getCount());
        assertEquals(3, grids[1].getAdapter().getCount());
        idleUntil(() -> { list.scrollListBy(40); return list.getAdapter().getCount() - list.getHeaderViewsCount() == 11; }); // 滑到底加载第二页
        assertEquals(11, list.getAdapter().getCount() - list.getHeaderViewsCount());

        TextView praised = (TextView) theme.findViewById(R.id.ask_theme_fragment_praised_text);
        theme.findViewById(R.id.ask_theme_fragment_praised_layout).performClick();
        idleUntil(() -> praised.getText().toString().equals("1"));
        assertTrue(detail(id.get()).userAction.isAgree);
        theme.findViewById(R.id.ask_theme_fragment_praised_layout).performClick();
        idleUntil(() -> praised.getText().toString().equals("0"));
        assertEquals(0, detail(id.get()).agreeCount);
        theme.findViewById(R.id.ask_theme_fragment_collection_layout).performClick();
        idleUntil(() -> detail(id.get()).userAction.isCollect);
        theme.findViewById(R.id.ask_theme_fragment_collection_layout).performClick();
        idleUntil(() -> !detail(id.get()).userAction.isCollect);
        assertEquals(false, detail(id.get()).userAction.isCollect);

        View row = list.getChildAt(list.getChildCount() - 1);
        row.findViewById(R.id.ask_praise_icon).performClick();
        idleUntil(() -> ((TextView) row.findViewById(R.id.ask_praise_text)).getText().toString().equals("1"));
        Result<NPDiscussReplyPage> replies = new Result<NPDiscussReplyPage>();
        api.listReplysByTopic(id.get(), 1, 20, replies);
        long agreed = 0;
        for (NPDiscussReply r : replies.get().replys) agreed += r.agreeCount;
        assertEquals(1, agreed);

        theme.findViewById(R.id.navitationRightBut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        idleUntil(theme::isFinishing);
        assertTrue(theme.isFinishing());
        Result<NPDiscussTopic> gone = new Result<NPDiscussTopic>();
        api.topicDetail(id.get(), gone);
        assertEquals("30001", gone.error().errorCode);
    }

    private static ArrayList<NPDiscussAttachment> photos(int n) {
        ArrayList<NPDiscussAttachment> l = new ArrayList<NPDiscussAttachment>();
        for (int i = 0; i < n; i++) l.add(new NPDiscussAttachment().setUrl("90010" + (i + 1)));
        return l;
    }

    private NPDiscussTopic detail(long id) throws Exception {
        Result<NPDiscussTopic> t = new Result<NPDiscussTopic>();
        api.topicDetail(id, t);
        return t.get();
    }
}
