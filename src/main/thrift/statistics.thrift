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
  2: optional i64 courseId
}

struct NPStuCourseScoreRank {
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
}

struct NPStuHTEScoreRankSummary {
}

struct NPHTEPercentageSummary {
}

struct NPStuKPAvgGraspRateSummary {
}

struct NPStuSecKPGraspRateSummary {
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
