namespace java com.valnelio.service.discuss
include "type.thrift"
include "error.thrift"
include "common.thrift"
include "user.thrift"

struct NPDiscussAttachment {
  1: optional string url
}

struct NPDiscussUserAction {
  1: optional bool isAgree,
  2: optional bool isCollect
}

struct NPDiscussTopic {
  1: optional i64 uid,
  2: optional user.NPUser createUser,
  3: optional i64 createTime,
  4: optional string content,
  5: optional i64 agreeCount,
  6: optional i64 replyCount,
  7: optional list<NPDiscussAttachment> listDiscussAttachment,
  8: optional type.NPTopicType topicType,
  9: optional type.NPQuestionState questionState,
  10: optional NPDiscussUserAction userAction
}

struct NPDiscussReply {
  1: optional i64 uid,
  2: optional user.NPUser createUser,
  3: optional i64 createTime,
  4: optional string content,
  5: optional i64 agreeCount,
  6: optional list<NPDiscussAttachment> listDiscussAttachment,
  7: optional type.NPReplyTag replyTag,
  8: optional NPDiscussUserAction userAction
}

struct NPDiscussTopicPage {
  1: optional common.NPPage page,
  2: optional list<NPDiscussTopic> topics
}

struct NPDiscussReplyPage {
  1: optional common.NPPage page,
  2: optional list<NPDiscussReply> replys
}

struct NPDiscussRetValDto {
}

service DiscussService {
  NPDiscussTopicPage listDiscuss(1: i64 courseId, 2: type.NPDiscussType discussType, 3: type.NPQueryRange queryRange, 4: type.NPTopicType topicType, 5: type.NPQueryDate queryDate, 6: type.NPTopicSortType sortType, 7: i64 startIndex, 8: i64 pageCount, 9: string token) throws (1: error.NPException ex),
  NPDiscussTopic topicDetail(1: i64 topicId, 2: string token) throws (1: error.NPException ex),
  bool removeTopic(1: i64 topicId, 2: string token) throws (1: error.NPException ex),
  bool isCollectTheTopic(1: i64 topicId, 2: string token) throws (1: error.NPException ex),
  bool isAgreedTheTopic(1: i64 topicId, 2: string token) throws (1: error.NPException ex),
  NPDiscussRetValDto addCollectTopic(1: i64 topicId, 2: string token) throws (1: error.NPException ex),
  NPDiscussRetValDto cancelCollectTopic(1: i64 topicId, 2: string token) throws (1: error.NPException ex),
  NPDiscussRetValDto addAgreedTopic(1: i64 topicId, 2: string token) throws (1: error.NPException ex),
  NPDiscussRetValDto cancelAgreedTopic(1: i64 topicId, 2: string token) throws (1: error.NPException ex),
  i64 createTopic(1: string title, 2: string topicContent, 3: i64 courseId, 4: list<NPDiscussAttachment> listAttach, 5: string token) throws (1: error.NPException ex),
  i64 createTopics(1: string title, 2: string topicContent, 3: i64 courseId, 4: list<NPDiscussAttachment> listAttach, 5: bool isDiscuss, 6: bool isForumHte) throws (1: error.NPException ex),
  NPDiscussReplyPage listReplysByTopic(1: i64 topicId, 2: i64 startIndex, 3: i64 pageCount, 4: string token) throws (1: error.NPException ex),
  NPDiscussReplyPage listReplysByParent(1: i64 parentId, 2: i64 startIndex, 3: i64 pageCount, 4: string token) throws (1: error.NPException ex),
  bool removeReply(1: i64 replyId, 2: string token) throws (1: error.NPException ex),
  NPDiscussRetValDto recommendAsAnswer(1: i64 topicId, 2: i64 replyId, 3: string token) throws (1: error.NPException ex),
  NPDiscussRetValDto cancelRecommendAsAnswer(1: i64 topicId, 2: i64 replyId, 3: string token) throws (1: error.NPException ex),
  bool isAgreedTheReply(1: i64 replyId, 2: string token) throws (1: error.NPException ex),
  NPDiscussRetValDto addAgreedReply(1: i64 replyId, 2: string token) throws (1: error.NPException ex),
  NPDiscussRetValDto cancelAgreedReply(1: i64 replyId, 2: string token) throws (1: error.NPException ex),
  i64 createReply(1: i64 topicId, 2: bool isAnswer, 3: string replyContent, 4: i64 parentReplyId, 5: list<NPDiscussAttachment> listAttachment, 6: string token) throws (1: error.NPException ex)
}
