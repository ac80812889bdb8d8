namespace java com.valnelio.service.statistics
include "type.thrift"
include "error.thrift"

struct NPStatisticsCourseInfo {
  1: optional i64 uid,
  2: optional i64 courseId,
  3: optional i32 approvalCount,
  4: optional i32 judgeCount,
  5: optional i32 answerCount,
  6: optional i32 studentCount,
  7: optional i64 lastUpdateTime,
  8: optional bool isValid,
  101: optional string _localGUID,
  102: optional string _localParentId,
  103: optional i64 _localIndex
}

struct NPExerciseTotalInfoTeaDTO {
  1: optional i64 uid,
  2: optional i64 courseId,
  3: optional string name,
  4: optional i32 submitCount,
  5: optional i32 unMarkCount,
  6: optional double avgScore
}

struct NPStuCourseScoreRank {
  1: optional i64 uid,
  2: optional string name,
  3: optional double score,
  4: optional i32 rank
}

struct NPStuCourseScoreRankSummary {
  1: optional i64 uid,
  2: optional i64 classId,
  3: optional string name,
  4: optional double classAvg,
  5: optional list<NPStuCourseScoreRank> stuCourseScoreRankList,
  6: optional i64 lastUpdateTime,
  7: optional bool isValid,
  101: optional string _localGUID,
  102: optional string _localParentId,
  103: optional i64 _localIndex
}

struct NPStudetnKnowledgePointItemInfo {
  1: optional i64 knowledgeId,
  2: optional string knowledgeName,
  3: optional double graspRate
}

struct NPStudentKnowledgePointSectionInfo {
  1: optional i64 uid,
  2: optional i64 courseId,
  3: optional i64 classId,
  4: optional i64 studentId,
  5: optional i64 chapterId,
  6: optional string chapterName,
  7: optional double graspRate,
  8: optional bool isMedal,
  9: optional list<NPStudetnKnowledgePointItemInfo> itemList,
  10: optional i64 lastUpdateTime,
  11: optional bool isValid,
  101: optional string _localGUID,
  102: optional string _localParentId,
  103: optional i64 _localIndex
}

struct NPStuHTEScoreRankSummary {
  1: optional i64 studentId,
  2: optional double avgScore,
  3: optional list<NPStuCourseScoreRank> hteScoreRankList
}

struct NPHTEPercentageSummary {
  1: optional i64 classId,
  2: optional map<i64, double> submitPercentage
}

struct NPStuKPAvgGraspRateSummary {
  1: optional i64 classId,
  2: optional double classAvg,
  3: optional list<NPStuCourseScoreRank> stuGraspRateList
}

struct NPStuSecKPGraspRateSummary {
  1: optional list<NPStudentKnowledgePointSectionInfo> sectionList
}

service StatisticsService {
  NPStatisticsCourseInfo getStatisticsCourseInfo(1: i64 courseId, 2: string token) throws (1: error.NPException ex),
  list<NPExerciseTotalInfoTeaDTO> getExerciseSubInfoByTea(1: i64 courseId, 2: string token) throws (1: error.NPException ex)
}

service StatisticsService3 {
  NPStuCourseScoreRankSummary getAllStuCourseScoreRank(1: i64 courseId, 2: i64 classId, 3: type.NPStatisticsOrderBy orderByWay) throws (1: error.NPException ex),
  NPStuHTEScoreRankSummary getStuAllHteScoreRank(1: i64 courseId, 2: i64 stuId) throws (1: error.NPException ex),
  NPHTEPercentageSummary getAllHtePercentage(1: i64 courseId, 2: i64 classId) throws (1: error.NPException ex),
  NPStuKPAvgGraspRateSummary getAllStuKPGraspRate(1: i64 courseId, 2: i64 classId, 3: type.NPStatisticsOrderBy orderByWay) throws (1: error.NPException ex),
  NPStuSecKPGraspRateSummary getStuKPGraspRate(1: i64 courseId, 2: i64 stuId) throws (1: error.NPException ex),
  NPStuSecKPGraspRateSummary getClassKPGraspRate(1: i64 courseId, 2: i64 classId) throws (1: error.NPException ex)
}
