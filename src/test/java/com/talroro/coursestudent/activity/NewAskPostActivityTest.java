/*
 * Exercises NewAskPostActivity as user 1001 in course 3001: posting a question with a photo,
 * commenting on the topic, and replying to that comment. Results are checked through NPAPIDiscuss
 * listing calls, whose Result objects wait in get, and through the broadcasts the application
 * recorded. post builds the screen with the extras a topic page would pass. send clicks the right
 * navigation button and waits for the page to finish, which is how a completed submission shows.
 * sent searches the recorded broadcasts for an action. An AskThemeActivity that is already open
 * must reload on its own once the replies arrive, and text that is only blank must be refused.
 */
package com.talroro.coursestudent.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.SwipePullToRefreshListView;

import com.talroro.api.NPAPIDiscuss;
import com.talroro.config.NPResourceDefinition;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.uimanager.CourseHomeManager;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.discuss.NPDiscussReplyPage;
import com.valnelio.service.discuss.NPDiscussTopic;
import com.valnelio.service.discuss.NPDiscussTopicPage;
import com.valnelio.service.type.NPDiscussType;
import com.valnelio.service.type.NPQueryDate;
import com.valnelio.service.type.NPQueryRange;
import com.valnelio.service.type.NPTopicSortType;
import com.valnelio.service.type.NPTopicType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17：带照片提问、评论话题、回复某条回复；空内容被拒绝 */
public class NewAskPostActivityTest extends NPServerTestBase {
    private final NPAPIDiscuss api = NPAPIDiscuss.sharedInstance();

    @Test
    public void askWithPhotoCommentAndReply() throws Exception {
        loginAs(1001);
        // CourseHomeManager holds the current course and is set before the screen is built.
        CourseHomeManager.setmCourseInfo(server.store.courses.get(3001L).deepCopy());
        // askType 3 posts a new question; below, askType 2 with parent 0 comments on the topic,
        // and askType 1 with a comment's uid as parent replies to that comment.
        NewAskPostActivity ask = Robolectric.buildActivity(NewAskPostActivity.class, new Intent().putExtra("askType", 3)).setup().get();
        ((EditText) ask.findViewById(R.id.new_ask_post_content)).setText("图的深度优先遍历怎么写？见附图");
        // The photo button starts a picker; the test answers it with a 40x30 PNG written to the
        // cache directory.
        ask.findViewById(R.id.post_add_photo).performClick();
        File photo = new File(ask.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(ask).receiveResult(shadowOf(ask).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ViewGroup photos = (ViewGroup) ask.findViewById(R.id.post_photos);
        // The photo is added asynchronously, so wait until the photo row has two children.
        idleUntil(() -> photos.getChildCount() == 2);
        send(ask);
        assertTrue(sent("com.talroro.create.succeed"));

        Result<NPDiscussTopicPage> board = new Result<NPDiscussTopicPage>();
        // Page 1, with 50 topics per page, newest first; the loop keeps the last topic whose
        // content starts with the question text, and stays null if none does.
        api.listDiscuss(3001, NPDiscussType.RelatedMe, NPQueryRange.InRelatedCourse, NPTopicType.NONE, NPQueryDate.All, NPTopicSortType.CreateTimeDESC, 1, 50, board);
        NPDiscussTopic topic = null;
        for (NPDiscussTopic t : board.get().topics) if (t.content.startsWith("图的深度优先")) topic = t;
        try (InputStream in = new URL(NPResourceDefinition.getResourceUrl(topic.listDiscussAttachment.get(0).url)).openStream()) {
            // Every JPEG file starts with 0xFF, while a PNG starts with 0x89, so the stored
            // attachment is not the PNG bytes that were picked.
            assertEquals(0xFF, in.read()); // 上传的 JPEG
        }

        // Built before the replies are posted so that it is already open and has to refresh from
        // the broadcast.
        AskThemeActivity theme = Robolectric.buildActivity(AskThemeActivity.class, new Intent().putExtra("uid", topic.uid)).setup().get();
        send(post(topic.uid, 2, 0, "用栈或递归都可以。"));
        assertTrue(sent("com.talroro.reply.succeed"));
        Result<NPDiscussReplyPage> replies = new Result<NPDiscussReplyPage>();
        api.listReplysByTopic(topic.uid, 1, 10, replies);
        // At this point the comment is the topic's only reply; its uid becomes the parent of the
        // next post.
        long comment = replies.get().replys.get(0).uid;
        send(post(topic.uid, 1, comment, "递归写法更短。"));
        Result<NPDiscussReplyPage> byParent = new Result<NPDiscussReplyPage>();
        api.listReplysByParent(comment, 1, 10, byParent);
        assertEquals("递归写法更短。", byParent.get().replys.get(0).content);
        ListView list = ((SwipePullToRefreshListView) theme.findViewById(R.id.listViewContro)).getRefreshableView();
        idleUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 2); // 话题页收到广播后重新加载
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // The counter counts the comment and the reply to it.
        assertEquals("2", ((TextView) theme.findViewById(R.id.ask_theme_fragment_comment_text)).getText().toString());

        // A single space counts as empty: the toast must appear and the page must stay open.
        NewAskPostActivity empty = post(topic.uid, 2, 0, " ");
        empty.findViewById(R.id.navitationRightTextBut).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
    }

    private static NewAskPostActivity post(long topic, int askType, long parent, String text) {
        // The same parent text is passed for every post; only uid, askType and parentId change
        // between posts.
        NewAskPostActivity post = Robolectric.buildActivity(NewAskPostActivity.class, new Intent().putExtra("uid", topic)
                .putExtra("topicType", "FQA").putExtra("askType", askType).putExtra("parentId", parent).putExtra("nameAndcontent", "@张小明:用栈或递归都可以。")).setup().get();
        ((EditText) post.findViewById(R.id.new_ask_post_content)).setText(text);
        return post;
    }

    private static void send(Activity post) throws Exception {
        post.findViewById(R.id.navitationRightTextBut).performClick();
        // Finishing is the only completion signal this helper waits for; a refused post never
        // finishes and fails the assertion.
        idleUntil(post::isFinishing);
        assertTrue(post.isFinishing());
    }

    private static boolean sent(String action) {
        // Searches every broadcast sent through the application so far; neither order nor count
        // matters.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) if (action.equals(i.getAction())) return true;
        return false;
    }
}
