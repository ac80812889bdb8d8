namespace java com.valnelio.service.Hte
include "type.thrift"
include "error.thrift"

struct NPHte {
}

struct NPStudentHte {
  1: optional i64 uid,
  2: optional string name,
  3: optional string serialNo,
  4: optional i64 publishDateTime,
  5: optional i64 endDateTime,
  6: optional double completion,
  7: optional double stuScore,
  8: optional bool isSubmit,
  9: optional bool isOnline
}

struct NPStudentHteScoreSummary {
}

service HteService {
  list<NPHte> SearchHteListPaging(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  list<NPHte> SearchHteSubmissionListForCourseHP(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  list<NPHte> SearchHteSubmissionListForHteHP(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  NPStudentHteScoreSummary SearchStudentHteScoreListPaging(1: i64 courseId, 2: i64 classId, 3: i64 hteId, 4: i32 pageIndex, 5: i32 rowsCount, 6: type.NPStatisticsOrderBy orderBy, 7: string token) throws (1: error.NPException ex),
  list<NPHte> SearchPretaskList(1: i64 courseId, 2: i64 hteId, 3: string token) throws (1: error.NPException ex),
  bool SetHte(1: i64 hteId, 2: i64 publishDate, 3: i64 endDate, 4: i64 preTaskId, 5: bool isUseTip, 6: string token) throws (1: error.NPException ex),
  bool PublishHte(1: i64 hteId) throws (1: error.NPException ex),
  bool RemoveHte(1: i64 hteId) throws (1: error.NPException ex),
  list<NPHte> SearchDoHteListPaging(1: i64 courseId) throws (1: error.NPException ex),
  list<NPStudentHte> searchStudentHTECompletionList(1: i64 courseId) throws (1: error.NPException ex),
  list<NPStudentHte> searchStudentHTEList(1: i64 courseId) throws (1: error.NPException ex)
}
