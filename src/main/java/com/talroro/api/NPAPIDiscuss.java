/*
 * Turns discussion actions on topics and replies into asynchronous requests. Every method passes
 * discussStore() from NPAPIBaseStore, the caller's callback, a store method name and its arguments
 * to NPAsyncReflector.executeVerifyToken, and results come back only through the callback. State
 * checks return Boolean; the add and cancel calls for collecting, agreeing and recommending return
 * NPDiscussRetValDto; creations return a Long; listings return page objects. All methods except
 * createTopics append token() as the last argument, and one lazily created instance is shared.
 */
package com.talroro.api;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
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

import java.util.List;

/**
 * Extends NPAPIBaseStore to reach discussStore() and token(), which the methods here rely on.
 */
public class NPAPIDiscuss  extends  NPAPIBaseStore {
    // 共享实例
    private static NPAPIDiscuss _instance = null;

    private NPAPIDiscuss() {
    }

    /**
     * 共享实例
     * @return 共享实例
     */
    public static NPAPIDiscuss sharedInstance() {
        // The instance is built on the first call and reused after that, so all callers share it.
        if (_instance == null) {
            _instance = new NPAPIDiscuss();
        }
        return _instance;
    }

    /**
     * 加载话题的列表
     */
    public void listDiscuss(long courseId, NPDiscussType discussType, NPQueryRange queryRange, NPTopicType topicType, NPQueryDate queryDate, NPTopicSortType sortType, long startIndex, long pageCount, NPOnClientCallback<NPDiscussTopicPage> callback) {
    	// Six filter values, then the startIndex and pageCount paging pair, then token() are
    	// forwarded in that order; none is checked here, so a null enum argument is passed on as
    	// null.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "listDiscuss",
                courseId, discussType, queryRange, topicType, queryDate, sortType, startIndex, pageCount, token());
    }

    /**
     * 获取话题的详细信息
     * @param topicId 话题ID
     */
    public void topicDetail(long topicId, NPOnClientCallback<NPDiscussTopic> callback){
    	// The full NPDiscussTopic for one id arrives through the callback.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "topicDetail", topicId, token());
    }
    /**
     *  删除话题
     */
    public void removeTopic(long topicId, NPOnClientCallback<Boolean> callback){
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "removeTopic", topicId, token());
    }
    
    /**
     * 判断是否收藏该话题
     */
    public void isCollectTheTopic(long topicId, NPOnClientCallback<Boolean> callback){
    	// The Boolean checks and the add/cancel calls below work in pairs: isCollectTheTopic reads
    	// the collected state, and addCollectTopic and cancelCollectTopic change it; the agreed
    	// methods follow the same pattern.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "isCollectTheTopic", topicId, token());
    }
    
    /**
     * 判断是否赞成该话题
     */
    public void isAgreedTheTopic(long topicId, NPOnClientCallback<Boolean> callback){
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "isAgreedTheTopic", topicId, token());
    }
    
    /**
     *  添加收藏话题
     */
    public void addCollectTopic(long topicId, NPOnClientCallback<NPDiscussRetValDto> callback){
    	// The change is reported as an NPDiscussRetValDto rather than a Boolean.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "addCollectTopic", topicId, token());
    }
    
    /**
     *  取消收藏话题
     */
    public void cancelCollectTopic(long topicId, NPOnClientCallback<NPDiscussRetValDto> callback){
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "cancelCollectTopic", topicId, token());
    }

    /**
     *  添加赞成话题
     */
    public void addAgreedTopic(long topicId, NPOnClientCallback<NPDiscussRetValDto> callback){
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "addAgreedTopic", topicId, token());
    }
    
    /**
     *  取消赞成话题
     */
    public void cancelAgreedTopic(long topicId, NPOnClientCallback<NPDiscussRetValDto> callback){
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "cancelAgreedTopic", topicId, token());
    }
 
    /**
     * 创建讨论/问答话题(返回值为topicID)
     */
    public void createTopic(String title, String topicContent, long courseId, List<NPDiscussAttachment> listAttach, NPOnClientCallback<Long> callback){
    	// The attachment list is forwarded as given, after the title, content and course id; the
    	// new topic id arrives as a Long.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "createTopic",
                title, topicContent, courseId, listAttach, token());
    }
    
    /**
     * 创建讨论/问答话题(返回值为topicID)
     */
    public void createTopics(String title, String topicContent, long courseId, List<NPDiscussAttachment> listAttach, boolean isDiscuss, boolean isForumHte, NPOnClientCallback<Long> callback){
    	// Adds isDiscuss and isForumHte to the createTopic arguments and, unlike the other methods
    	// here, sends no token() after them.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "createTopics",
                title, topicContent, courseId, listAttach, isDiscuss, isForumHte);
    }

    /**
     * 加载话题回复(根据topicId加载 不需要parentId)
     */
    public void listReplysByTopic(long topicId, long startIndex, long pageCount, NPOnClientCallback<NPDiscussReplyPage> callback) {
    	// Replies are keyed by topic id here; listReplysByParent does the same keyed by a parent
    	// reply id, and both take the same startIndex and pageCount pair.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "listReplysByTopic",
                topicId, startIndex, pageCount, token());
    }

    /**
     * 加载话题回复（根据parentId加载）
     */
    public void listReplysByParent(long parentId, long startIndex, long pageCount, NPOnClientCallback<NPDiscussReplyPage> callback) {
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "listReplysByParent",
                parentId, startIndex, pageCount, token());
    }

    /**
     * 删除回复
     */
    public void removeReply(long replyID, NPOnClientCallback<Boolean> callback) {
    	// Only the reply id and token() are sent; success is reported as a Boolean.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "removeReply", replyID, token());
    }

    /**
     * 答疑区回复 标记为“推荐”
     */
    public void recommendAsAnswer(long topicId, long replyId, NPOnClientCallback<NPDiscussRetValDto> callback) {
    	// Both the topic id and the reply id are forwarded, topic first, followed by token().
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "recommendAsAnswer",
                topicId, replyId, token());
    }

    /**
     * 答疑区回复 取消标记为“推荐”
     */
    public void cancelRecommendAsAnswer(long topicId, long replyId, NPOnClientCallback<NPDiscussRetValDto> callback) {
    	// Mirrors recommendAsAnswer with the same two ids in the same order.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "cancelRecommendAsAnswer",
                topicId, replyId, token());
    }
    
    /**
     * 判断是否赞成该回复
     */
    public void isAgreedTheReply(long replyId, NPOnClientCallback<Boolean> callback){
    	// Reply-level counterpart of isAgreedTheTopic, keyed by reply id; addAgreedReply and
    	// cancelAgreedReply change that state.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "isAgreedTheReply", replyId, token());
    }
    
    /**
     *  添加赞成回复
     */
    public void addAgreedReply(long replyId, NPOnClientCallback<NPDiscussRetValDto> callback){
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "addAgreedReply", replyId, token());
    }
    
    /**
     *  取消赞成回复
     */
    public void cancelAgreedReply(long replyId, NPOnClientCallback<NPDiscussRetValDto> callback){
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "cancelAgreedReply", replyId, token());
    }

    /**
     * 回复内容 
     */
    public void createReply(long topicId, boolean isAnswer, String replyContent, long parentReplyID, List<NPDiscussAttachment> listAttachment, NPOnClientCallback<Long> callback) {
    	// Forwards, in order, the topic id, the isAnswer flag, the text, the parent reply id and
    	// the attachment list, then token(); the result comes back as a Long.
    	NPAsyncReflector.executeVerifyToken(this.discussStore(), callback, "createReply",
                topicId, isAnswer, replyContent, parentReplyID, listAttachment, token());
    }
}
