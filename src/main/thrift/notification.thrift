namespace java com.valnelio.service.notification
include "type.thrift"
include "error.thrift"
include "common.thrift"
include "user.thrift"

struct NPNotificationAttachment {
  1: optional i64 uid,
  2: optional string url,
  101: optional i64 notificationId
}

struct NPNotification {
  1: optional i64 uid,
  2: optional string title,
  3: optional string content,
  4: optional string addressee,
  5: optional type.NPNotificationType notificationType,
  6: optional user.NPUser createUser,
  7: optional i64 createTime,
  8: optional bool isActivities,
  9: optional i64 activitiesTime,
  10: optional list<NPNotificationAttachment> attachment,
  11: optional list<i64> courseIdList,
  12: optional i64 lastUpdateTime,
  13: optional bool isValid,
  101: optional i64 createUserId,
  102: optional bool isIgnore
}

struct NPNotificationCourse {
  1: optional i64 groupId,
  2: optional string name
}

struct NPNotificationPage {
  1: optional common.NPPage page,
  2: optional list<NPNotification> notifications
}

service NotificationService {
  list<NPNotification> syncNotification(1: i64 lastUpdateTime, 2: string token) throws (1: error.NPException ex),
  list<NPNotificationCourse> listNotificationGroup(1: string token) throws (1: error.NPException ex),
  i64 sendNotification(1: string title, 2: string content, 3: string addressee, 4: list<i64> infoGroupIds, 5: list<NPNotificationAttachment> attachments, 6: bool isActivity, 7: i64 activityDate, 8: string token) throws (1: error.NPException ex),
  bool removeNotification(1: i64 notificationId, 2: string token) throws (1: error.NPException ex),
  bool setMarkRead(1: i64 notificationId, 2: string token) throws (1: error.NPException ex)
}
