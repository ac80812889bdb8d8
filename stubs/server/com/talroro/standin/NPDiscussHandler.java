// Stand-in for the platform's discussion service (DiscussService): topics and replies per course,
// agrees, collects and recommended answers, kept in memory and seeded from seed.json.
package com.talroro.standin;

import com.valnelio.service.common.NPPage;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.discuss.DiscussService;
import com.valnelio.service.discuss.NPDiscussAttachment;
import com.valnelio.service.discuss.NPDiscussReply;
import com.valnelio.service.discuss.NPDiscussReplyPage;
import com.valnelio.service.discuss.NPDiscussRetValDto;
import com.valnelio.service.discuss.NPDiscussTopic;
import com.valnelio.service.discuss.NPDiscussTopicPage;
import com.valnelio.service.discuss.NPDiscussUserAction;
import com.valnelio.service.error.NPException;
import com.valnelio.service.type.NPDiscussType;
import com.valnelio.service.type.NPQueryDate;
import com.valnelio.service.type.NPQueryRange;
import com.valnelio.service.type.NPQuestionState;
import com.valnelio.service.type.NPReplyTag;
import com.valnelio.service.type.NPTopicSortType;
import com.valnelio.service.type.NPTopicType;
import com.valnelio.service.user.NPUser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class NPDiscussHandler implements DiscussService.Iface {
    private static final int[] QUERY_DAYS = {1, 3, 30, 60, 90, 182};
    private final NPStandInStore store;
    /** 存储中 createUser 只含 uid，返回时换成用户副本 */
    private final Map<Long, NPDiscussTopic> topics = new ConcurrentHashMap<Long, NPDiscussTopic>();
    private final Map<Long, NPDiscussReply> replies = new ConcurrentHashMap<Long, NPDiscussReply>();
    /** 话题 → 课程、最后回复时间；回复 → 话题、父回复（0 为直接回复话题） */
    private final Map<Long, Long> courseOf = new ConcurrentHashMap<Long, Long>(), lastReply = new ConcurrentHashMap<Long, Long>(),
            topicOf = new ConcurrentHashMap<Long, Long>(), parentOf = new ConcurrentHashMap<Long, Long>();
    /** 话题或回复 uid → 赞成/收藏的用户 */
    private final Map<Long, Set<Long>> agreed = new ConcurrentHashMap<Long, Set<Long>>(), collected = new ConcurrentHashMap<Long, Set<Long>>();

    public NPDiscussHandler(NPStandInServer server) {
        store = server.store;
        JSONArray a = store.seed.optJSONArray("discussTopics");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            NPDiscussTopic t = NPStandInStore.struct(o, NPDiscussTopic.class);
            topics.put(t.uid, t);
            courseOf.put(t.uid, o.optLong("courseId"));
            lastReply.put(t.uid, t.createTime);
            seedUsers(o, "agreedBy", agreed, t.uid);
            seedUsers(o, "collectedBy", collected, t.uid);
        }
        a = store.seed.optJSONArray("discussReplies");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            NPDiscussReply r = NPStandInStore.struct(o, NPDiscussReply.class);
            replies.put(r.uid, r);
            topicOf.put(r.uid, o.optLong("topicId"));
            parentOf.put(r.uid, o.optLong("parentId"));
            lastReply.merge(o.optLong("topicId"), r.createTime, Math::max);
            seedUsers(o, "agreedBy", agreed, r.uid);
        }
    }

    private static void seedUsers(JSONObject o, String key, Map<Long, Set<Long>> map, long id) {
        JSONArray a = o.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) users(map, id).add(a.optLong(i));
    }

    private static Set<Long> users(Map<Long, Set<Long>> map, long id) {
        return map.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
    }

    /** 返回给客户端的用户副本（不含密码） */
    static NPUser author(NPStandInStore store, long uid) {
        NPUser u = store.users.get(uid);
        if (u == null) return null;
        u = u.deepCopy();
        u.unsetUserPwd();
        return u;
    }

    private NPDiscussTopic topic(long topicId) throws NPException {
        NPDiscussTopic t = topics.get(topicId);
        if (t == null) throw NPStandInStore.error("30001", "该话题不存在或已被删除");
        return t;
    }

    private NPDiscussReply reply(long replyId) throws NPException {
        NPDiscussReply r = replies.get(replyId);
        if (r == null) throw NPStandInStore.error("30002", "该回复不存在或已被删除");
        return r;
    }

    private long replyCount(long topicId) {
        return topicOf.values().stream().filter(v -> v == topicId).count();
    }

    private NPDiscussTopic out(NPDiscussTopic t, long uid) {
        NPDiscussTopic c = t.deepCopy();
        c.setCreateUser(author(store, t.createUser.uid));
        c.setAgreeCount(users(agreed, t.uid).size());
        c.setReplyCount(replyCount(t.uid));
        c.setUserAction(new NPDiscussUserAction().setIsAgree(users(agreed, t.uid).contains(uid)).setIsCollect(users(collected, t.uid).contains(uid)));
        return c;
    }

    private NPDiscussReply out(NPDiscussReply r, long uid) {
        NPDiscussReply c = r.deepCopy();
        c.setCreateUser(author(store, r.createUser.uid));
        c.setAgreeCount(users(agreed, r.uid).size());
        c.setUserAction(new NPDiscussUserAction().setIsAgree(users(agreed, r.uid).contains(uid)));
        return c;
    }

    /** 页码从 1 开始 */
    private static <T> List<T> page(List<T> all, long pageIndex, long rows, NPPage page) {
        rows = Math.max(rows, 1);
        page.setTotalRowsCount(all.size()).setTotalPagesCount((all.size() + rows - 1) / rows);
        int from = (int) Math.min(all.size(), Math.max(pageIndex - 1, 0) * rows);
        return new ArrayList<T>(all.subList(from, (int) Math.min(all.size(), from + rows)));
    }

    /** 用户是否为课程的老师 */
    static boolean isTeacher(NPStandInStore store, long courseId, long uid) {
        NPCourse c = store.courses.get(courseId);
        return c != null && (c.teacherId == uid || c.teacher != null && c.teacher.uid == uid);
    }

    @Override
    public NPDiscussTopicPage listDiscuss(long courseId, NPDiscussType discussType, NPQueryRange queryRange, NPTopicType topicType, NPQueryDate queryDate,
                                         NPTopicSortType sortType, long startIndex, long pageCount, String token) throws NPException {
        long uid = store.checkToken(token).uid;
        long since = queryDate == null || queryDate == NPQueryDate.All ? 0 : System.currentTimeMillis() - QUERY_DAYS[queryDate.ordinal()] * 86400000L;
        List<NPDiscussTopic> list = new ArrayList<NPDiscussTopic>();
        for (NPDiscussTopic t : topics.values()) {
            if (courseOf.get(t.uid) != courseId || t.createTime < since || topicType != null && topicType != NPTopicType.NONE && t.topicType != topicType) continue;
            if (discussType == NPDiscussType.MyCollected && !users(collected, t.uid).contains(uid)) continue;
            if (discussType == NPDiscussType.ToAnswered && t.questionState != NPQuestionState.ToAnswer) continue;
            if (discussType == NPDiscussType.RelatedMe && t.createUser.uid != uid
                    && replies.values().stream().noneMatch(r -> r.createUser.uid == uid && topicOf.get(r.uid) == t.uid)) continue;
            list.add(out(t, uid));
        }
        int sort = sortType == null ? NPTopicSortType.CreateTimeDESC.ordinal() : sortType.ordinal();
        Comparator<NPDiscussTopic> c = sort / 2 == 0 ? Comparator.comparingLong(t -> lastReply.get(t.uid))
                : sort / 2 == 1 ? Comparator.comparingLong(t -> t.createTime) : Comparator.comparingLong(t -> t.replyCount);
        list.sort(sort % 2 == 0 ? c : c.reversed());
        NPDiscussTopicPage p = new NPDiscussTopicPage().setPage(new NPPage());
        return p.setTopics(page(list, startIndex, pageCount, p.page));
    }

    @Override
    public NPDiscussTopic topicDetail(long topicId, String token) throws NPException {
        return out(topic(topicId), store.checkToken(token).uid);
    }

    @Override
    public boolean removeTopic(long topicId, String token) throws NPException {
        long uid = store.checkToken(token).uid;
        if (topic(topicId).createUser.uid != uid) throw NPStandInStore.error("30003", "只能删除自己发布的话题");
        topics.remove(topicId);
        for (Long r : new ArrayList<Long>(topicOf.keySet())) if (topicOf.get(r) == topicId) dropReply(r);
        return true;
    }

    @Override
    public boolean isCollectTheTopic(long topicId, String token) throws NPException {
        return users(collected, topic(topicId).uid).contains(store.checkToken(token).uid);
    }

    @Override
    public boolean isAgreedTheTopic(long topicId, String token) throws NPException {
        return users(agreed, topic(topicId).uid).contains(store.checkToken(token).uid);
    }

    private NPDiscussRetValDto mark(Map<Long, Set<Long>> map, long id, String token, boolean add) throws NPException {
        long uid = store.checkToken(token).uid;
        if (add) users(map, id).add(uid);
        else users(map, id).remove(uid);
        return new NPDiscussRetValDto();
    }

    @Override
    public NPDiscussRetValDto addCollectTopic(long topicId, String token) throws NPException {
        return mark(collected, topic(topicId).uid, token, true);
    }

    @Override
    public NPDiscussRetValDto cancelCollectTopic(long topicId, String token) throws NPException {
        return mark(collected, topic(topicId).uid, token, false);
    }

    @Override
    public NPDiscussRetValDto addAgreedTopic(long topicId, String token) throws NPException {
        return mark(agreed, topic(topicId).uid, token, true);
    }

    @Override
    public NPDiscussRetValDto cancelAgreedTopic(long topicId, String token) throws NPException {
        return mark(agreed, topic(topicId).uid, token, false);
    }

    private long newTopic(NPUser u, String content, long courseId, List<NPDiscussAttachment> attach, NPTopicType type) throws NPException {
        if (content == null || content.trim().isEmpty()) throw NPStandInStore.error("30004", "内容不能为空");
        NPDiscussTopic t = new NPDiscussTopic().setUid(store.newId()).setCreateUser(new NPUser().setUid(u.uid)).setCreateTime(System.currentTimeMillis())
                .setContent(content).setListDiscussAttachment(attach == null ? new ArrayList<NPDiscussAttachment>() : attach).setTopicType(type)
                .setQuestionState(type == NPTopicType.FQA ? NPQuestionState.ToAnswer : NPQuestionState.None);
        courseOf.put(t.uid, courseId);
        lastReply.put(t.uid, t.createTime);
        topics.put(t.uid, t);
        return t.uid;
    }

    @Override
    public long createTopic(String title, String topicContent, long courseId, List<NPDiscussAttachment> listAttach, String token) throws NPException {
        return newTopic(store.checkToken(token), topicContent, courseId, listAttach, NPTopicType.FQA);
    }

    @Override
    public long createTopics(String title, String topicContent, long courseId, List<NPDiscussAttachment> listAttach, boolean isDiscuss, boolean isForumHte) throws NPException {
        return newTopic(store.currentUser(), topicContent, courseId, listAttach, isForumHte ? NPTopicType.HomeWork : isDiscuss ? NPTopicType.Discuss : NPTopicType.FQA);
    }

    /** 按话题列出其全部回复（含对回复的回复），按父回复列出其直接回复 */
    private NPDiscussReplyPage replyPage(Long topicId, long parentId, long startIndex, long pageCount, String token) throws NPException {
        long uid = store.checkToken(token).uid;
        List<NPDiscussReply> list = new ArrayList<NPDiscussReply>();
        for (NPDiscussReply r : replies.values()) {
            if (topicId == null ? parentOf.get(r.uid) == parentId : topicOf.get(r.uid).equals(topicId)) list.add(out(r, uid));
        }
        list.sort(Comparator.comparingLong((NPDiscussReply r) -> r.createTime).thenComparingLong(r -> r.uid));
        NPDiscussReplyPage p = new NPDiscussReplyPage().setPage(new NPPage());
        return p.setReplys(page(list, startIndex, pageCount, p.page));
    }

    @Override
    public NPDiscussReplyPage listReplysByTopic(long topicId, long startIndex, long pageCount, String token) throws NPException {
        return replyPage(topic(topicId).uid, 0, startIndex, pageCount, token);
    }

    @Override
    public NPDiscussReplyPage listReplysByParent(long parentId, long startIndex, long pageCount, String token) throws NPException {
        return replyPage(null, reply(parentId).uid, startIndex, pageCount, token);
    }

    private void dropReply(long replyId) {
        replies.remove(replyId);
        topicOf.remove(replyId);
        parentOf.remove(replyId);
        agreed.remove(replyId);
        for (Long r : new ArrayList<Long>(parentOf.keySet())) if (parentOf.get(r) == replyId) dropReply(r);
    }

    @Override
    public boolean removeReply(long replyId, String token) throws NPException {
        if (reply(replyId).createUser.uid != store.checkToken(token).uid) throw NPStandInStore.error("30005", "只能删除自己的回复");
        long topicId = topicOf.get(replyId);
        dropReply(replyId);
        answered(topicId);
        return true;
    }

    /** 有老师推荐或老师回答的回复即为已回答 */
    private void answered(long topicId) {
        NPDiscussTopic t = topics.get(topicId);
        if (t == null || t.topicType != NPTopicType.FQA) return;
        boolean any = replies.values().stream().anyMatch(r -> topicOf.get(r.uid) == topicId && r.replyTag != null && r.replyTag != NPReplyTag.None);
        t.setQuestionState(any ? NPQuestionState.Answered : NPQuestionState.ToAnswer);
    }

    private NPDiscussRetValDto recommend(long topicId, long replyId, String token, NPReplyTag tag) throws NPException {
        long uid = store.checkToken(token).uid;
        NPDiscussTopic t = topic(topicId);
        NPDiscussReply r = reply(replyId);
        if (topicOf.get(replyId) != topicId) throw NPStandInStore.error("30002", "该回复不属于此话题");
        if (t.createUser.uid != uid && !isTeacher(store, courseOf.get(topicId), uid)) throw NPStandInStore.error("30006", "只有提问者或课程老师可以推荐答案");
        r.setReplyTag(tag);
        answered(topicId);
        return new NPDiscussRetValDto();
    }

    @Override
    public NPDiscussRetValDto recommendAsAnswer(long topicId, long replyId, String token) throws NPException {
        return recommend(topicId, replyId, token, NPReplyTag.TeacherRecommend);
    }

    @Override
    public NPDiscussRetValDto cancelRecommendAsAnswer(long topicId, long replyId, String token) throws NPException {
        return recommend(topicId, replyId, token, NPReplyTag.None);
    }

    @Override
    public boolean isAgreedTheReply(long replyId, String token) throws NPException {
        return users(agreed, reply(replyId).uid).contains(store.checkToken(token).uid);
    }

    @Override
    public NPDiscussRetValDto addAgreedReply(long replyId, String token) throws NPException {
        return mark(agreed, reply(replyId).uid, token, true);
    }

    @Override
    public NPDiscussRetValDto cancelAgreedReply(long replyId, String token) throws NPException {
        return mark(agreed, reply(replyId).uid, token, false);
    }

    @Override
    public long createReply(long topicId, boolean isAnswer, String replyContent, long parentReplyId, List<NPDiscussAttachment> listAttachment, String token) throws NPException {
        long uid = store.checkToken(token).uid;
        topic(topicId);
        if (parentReplyId > 0 && topicOf.get(reply(parentReplyId).uid) != topicId) throw NPStandInStore.error("30002", "该回复不属于此话题");
        if (replyContent == null || replyContent.trim().isEmpty()) throw NPStandInStore.error("30004", "内容不能为空");
        NPDiscussReply r = new NPDiscussReply().setUid(store.newId()).setCreateUser(new NPUser().setUid(uid)).setCreateTime(System.currentTimeMillis())
                .setContent(replyContent).setListDiscussAttachment(listAttachment == null ? new ArrayList<NPDiscussAttachment>() : listAttachment)
                .setReplyTag(isAnswer && isTeacher(store, courseOf.get(topicId), uid) ? NPReplyTag.TeacherAnswer : NPReplyTag.None);
        topicOf.put(r.uid, topicId);
        parentOf.put(r.uid, Math.max(parentReplyId, 0));
        replies.put(r.uid, r);
        lastReply.put(topicId, r.createTime);
        answered(topicId);
        return r.uid;
    }
}
