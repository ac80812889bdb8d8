/*
 * Tests discussion topics, agreeing and nested replies in course 3001 as user 1001, who is logged
 * in again before every test. The topic helper posts a question with one attachment and returns
 * its new id; the list helper fetches page 1 of up to ten topics, newest first, so a topic just
 * created is expected at index 0. Tests then read details or replies back through the same
 * NPAPIDiscuss instance.
 */
package com.talroro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.discuss.NPDiscussAttachment;
import com.valnelio.service.discuss.NPDiscussReplyPage;
import com.valnelio.service.discuss.NPDiscussRetValDto;
import com.valnelio.service.discuss.NPDiscussTopic;
import com.valnelio.service.discuss.NPDiscussTopicPage;
import com.valnelio.service.type.NPDiscussType;
import com.valnelio.service.type.NPQueryDate;
import com.valnelio.service.type.NPQueryRange;
import com.valnelio.service.type.NPTopicSortType;
import com.valnelio.service.type.NPTopicType;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

public class NPAPIDiscussTest extends NPServerTestBase {
    private final NPAPIDiscuss api = NPAPIDiscuss.sharedInstance();

    @Before
    public void login() {
        loginAs(1001);
    }

    private long topic(String content) throws Exception {
        Result<Long> id = new Result<Long>();
        // Posts a single attachment whose url is 900999, inside an ArrayList built from a
        // singleton list, and returns id.get() as the new topic id.
        api.createTopic("提问", content, 3001, new ArrayList<NPDiscussAttachment>(Collections.singletonList(new NPDiscussAttachment().setUrl("900999"))), id);
        return id.get();
    }

    private NPDiscussTopicPage list(NPDiscussType type) throws Exception {
        Result<NPDiscussTopicPage> page = new Result<NPDiscussTopicPage>();
        // CreateTimeDESC puts the newest topic first, which every index-0 read in the tests relies
        // on.
        api.listDiscuss(3001, type, NPQueryRange.InRelatedCourse, NPTopicType.NONE, NPQueryDate.All, NPTopicSortType.CreateTimeDESC, 1, 10, page);
        return page.get();
    }

    @Test
    public void createdTopicWithAttachmentIsListed() throws Exception {
        long id = topic("栈和队列有什么区别？");
        NPDiscussTopic t = list(NPDiscussType.Topic).topics.get(0);
        assertEquals(id, t.uid);
        assertEquals("900999", t.listDiscussAttachment.get(0).url);
        assertEquals("张小明", t.createUser.name);
        // The creator embedded in a listed topic must not carry a password.
        assertNull(t.createUser.userPwd);
        // The author's own topic shows up under RelatedMe but must not appear under MyCollected,
        // as nothing in this test collects it.
        assertEquals(id, list(NPDiscussType.RelatedMe).topics.get(0).uid);
        for (NPDiscussTopic c : list(NPDiscussType.MyCollected).topics) assertTrue(c.uid != id);
    }

    @Test
    public void agreeThenCancelChangesCount() throws Exception {
        long id = topic("递归一定比循环慢吗？");
        Result<NPDiscussRetValDto> add = new Result<NPDiscussRetValDto>(), cancel = new Result<NPDiscussRetValDto>();
        api.addAgreedTopic(id, add);
        // Reading add before fetching details keeps the detail read after the agree call has
        // reported back.
        add.get();
        Result<NPDiscussTopic> agreed = new Result<NPDiscussTopic>();
        api.topicDetail(id, agreed);
        assertEquals(1, agreed.get().agreeCount);
        // value is read directly because get() on agreed was already called on the line above.
        assertTrue(agreed.value.userAction.isAgree);
        api.cancelAgreedTopic(id, cancel);
        cancel.get();
        Result<NPDiscussTopic> cancelled = new Result<NPDiscussTopic>();
        api.topicDetail(id, cancelled);
        assertEquals(0, cancelled.get().agreeCount);
        // Cancelling resets both the count and the user's isAgree flag.
        assertFalse(cancelled.value.userAction.isAgree);
    }

    @Test
    public void replyToReplyIsListedUnderItsParent() throws Exception {
        long id = topic("哈希冲突怎么处理？");
        Result<Long> first = new Result<Long>(), second = new Result<Long>();
        // Parent id 0 makes the first reply a direct answer to the topic.
        api.createReply(id, false, "可以用链地址法。", 0, new ArrayList<NPDiscussAttachment>(), first);
        // The first reply's id is the parent here, so first.get() must be resolved before this
        // call.
        api.createReply(id, false, "也可以用开放定址法。", first.get(), new ArrayList<NPDiscussAttachment>(), second);
        Result<NPDiscussReplyPage> byTopic = new Result<NPDiscussReplyPage>(), byParent = new Result<NPDiscussReplyPage>();
        api.listReplysByTopic(id, 1, 10, byTopic);
        api.listReplysByParent(first.get(), 1, 10, byParent);
        // Listing by topic returns both the direct and the nested reply, the first reply at index
        // 0, while listing by parent returns only the nested one.
        assertEquals(2, byTopic.get().replys.size());
        // The (long) cast selects assertEquals(long, long); with a Long and a long the call would
        // also match the Object overload and fail to compile as ambiguous.
        assertEquals((long) first.value, byTopic.value.replys.get(0).uid);
        assertEquals((long) second.get(), byParent.get().replys.get(0).uid);
    }
}
