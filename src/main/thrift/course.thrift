namespace java com.valnelio.service.course
include "type.thrift"
include "error.thrift"
include "common.thrift"
include "user.thrift"
include "ebook.thrift"

struct NPCourse {
  1: optional i64 uid,
  2: optional string name,
  3: optional string serialNumber,
  4: optional string coverUrl,
  5: optional type.NPCourseState courseState,
  6: optional type.NPCourseType courseType,
  7: optional type.NPCourseStatePresentRule presentRule,
  8: optional double applyPice,
  9: optional string courseDescribe,
  10: optional string teacherIntroduce,
  11: optional string syllabusText,
  12: optional i64 applyStartTime,
  13: optional i64 applyEndTime,
  14: optional i64 startTime,
  15: optional i64 endTime,
  16: optional user.NPUser teacher,
  17: optional i64 lastUpdateTime,
  18: optional bool isValid,
  101: optional i64 teacherId
}

struct NPCoursePage {
  1: optional common.NPPage page,
  2: optional list<NPCourse> courses
}

struct NPClass {
  1: optional i64 uid,
  2: optional string name,
  3: optional string password,
  4: optional i64 courseId,
  5: optional i64 lastUpdateTime
}

struct NPWeekSection {
  1: optional i64 uid,
  2: optional string sectionName,
  101: optional i64 courseTableId
}

struct NPCourseTable {
  1: optional i64 uid,
  2: optional i64 courseId,
  3: optional i64 weekBeginDate,
  4: optional string weekName,
  5: optional string weekDescribe,
  6: optional list<NPWeekSection> sections,
  7: optional i64 lastUpdateTime,
  8: optional bool isValid
}

struct NPExamProportion {
  1: optional i64 uid,
  2: optional i64 hteId,
  3: optional string name,
  4: optional i32 examProportion,
  101: optional i64 proportionId
}

struct NPPerformanceEvaluation {
  1: optional i64 uid,
  2: optional i64 courseId,
  3: optional i32 howeWorkProportion,
  4: optional list<NPExamProportion> examProportions,
  5: optional i64 lastUpdateTime
}

struct NPCourseEBook {
  1: optional i64 uid,
  2: optional i64 lastUpdateTime
}

struct NPCoursewarePage {
}

struct NPStudentApply {
}

struct NPUserCourseClassRelation {
}

service CourseService {
  list<NPCourse> SearchTeacherCreatedCourseSync(1: i64 lastUpdateTime, 2: string token) throws (1: error.NPException ex),
  list<NPCourse> syncStuRegistCourseList(1: i64 lastUpdateTime) throws (1: error.NPException ex),
  list<NPCourse> syncCourses(1: i64 lastUpdateTime, 2: string token) throws (1: error.NPException ex),
  list<NPCourseEBook> syncCourseEBook(1: i64 courseId, 2: i64 lastUpdateTime, 3: string token) throws (1: error.NPException ex),
  list<NPClass> syncCourseClass(1: i64 courseId, 2: i64 lastUpdateTime, 3: string token) throws (1: error.NPException ex),
  NPPerformanceEvaluation syncCoursePerformance(1: i64 courseId, 2: i64 lastUpdateTime, 3: string token) throws (1: error.NPException ex),
  list<NPCourseTable> syncCourseTable(1: i64 courseId, 2: i64 lastUpdateTime, 3: string token) throws (1: error.NPException ex),
  list<NPCourse> listRecommendCourse(1: i64 commodityId, 2: string token) throws (1: error.NPException ex),
  NPCoursePage listCourseLibs(1: string requirement, 2: i64 subjectCategoryId, 3: type.NPEbookLibOrderByType ebookOrderByType, 4: type.NPQueryOrderByType queryOrderByType, 5: i64 startIndex, 6: i64 pageCount, 7: string token) throws (1: error.NPException ex),
  NPCourse courseDetails(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  ebook.NPEBook courseDetailsEBookInfo(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  bool getUsingClosingDataTime(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  list<NPClass> getCourseClass(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  list<ebook.NPEBook> listCourseResourceMaterial(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  bool applyCourseClass(1: i64 courseId, 2: type.NPCourseType courseType, 3: double fee, 4: i64 classId, 5: string classRegistPso, 6: string studentNo, 7: string token) throws (1: error.NPException ex),
  bool cancelCourseApply(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  bool deleteCourse(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  NPCoursewarePage listMicrolectureCourse(1: i64 courseId, 2: string requirement, 3: i64 sectionId, 4: i64 keyPointId, 5: i64 startIndex, 6: i64 pageCount, 7: string token) throws (1: error.NPException ex),
  NPUserCourseClassRelation getUserCourseClassRelation(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  list<NPStudentApply> courseStudentApplys(1: list<NPStudentApply> userIDs, 2: i64 courseId, 3: string token) throws (1: error.NPException ex),
  NPCoursePage SearchTeacherCreatedCoursePaging(1: i32 pageIndex, 2: i32 pageSize, 3: string token) throws (1: error.NPException ex),
  NPCoursePage searchStuRegistCourseListPaging(1: i32 pageIndex, 2: i32 rowCount) throws (1: error.NPException ex),
  list<NPCourse> SearchExcellentCourseList() throws (1: error.NPException ex),
  list<NPCourse> SearchLastestCourseList() throws (1: error.NPException ex),
  list<NPCourse> SearchSlipCourseList() throws (1: error.NPException ex),
  list<NPCourse> SearchStuRegistCourseList() throws (1: error.NPException ex)
}
