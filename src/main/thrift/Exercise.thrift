namespace java com.valnelio.service.Exercise
include "type.thrift"
include "error.thrift"

struct NPExercise {
  1: optional i64 uid,
  2: optional string sequence,
  3: optional string subject,
  4: optional double fullscore,
  5: optional string correctAnswer
}

struct NPStudentAnswerAndUser {
  1: optional i64 uid,
  2: optional i64 studentId,
  3: optional string studentName,
  4: optional string answer,
  5: optional double score,
  6: optional string teaComment
}

struct NPExerciseAndStudentAnswer {
  1: optional NPExercise npExercise,
  2: optional list<NPStudentAnswerAndUser> npStudentAnswerAndUserList,
  101: optional string _localGUID,
  102: optional bool isSync
}

struct NPComputerExercise {
  1: optional i64 uid,
  2: optional string sequence,
  3: optional string exerciseTypeAlias,
  4: optional string subject,
  5: optional type.NPDifficultLevel difficultLevel,
  6: optional double fullscore,
  7: optional string correctAnswer,
  8: optional string hteSerialNO,
  9: optional string hteName,
  10: optional list<NPExercise> subExerciseList,
  11: optional i64 lastUpdateTime,
  12: optional bool isValid,
  101: optional string _localGUID,
  102: optional bool isSync
}

struct NPComputerExerciseAndComputerStudentAnswer {
  1: optional NPComputerExercise npComputerExercise,
  2: optional list<NPStudentAnswerAndUser> npStudentAnswerAndUserList
}

struct NPMarkStuScore {
  1: optional i64 exerciseId,
  2: optional double score
}

service ExerciseService {
  NPExerciseAndStudentAnswer GetNPExerciseByExerciseId(1: i64 courseId, 2: i64 hteId, 3: i64 exerciseId, 4: string token) throws (1: error.NPException ex),
  NPComputerExerciseAndComputerStudentAnswer GetNPComputerExerciseByExerciseId(1: i64 courseId, 2: i64 hteId, 3: i64 exerciseId, 4: string token) throws (1: error.NPException ex),
  bool MarkStudentScore(1: i64 studentAnswerId, 2: double score, 3: string teaComment, 4: bool isShare, 5: string token) throws (1: error.NPException ex),
  bool MarkStudentScoreComputer(1: i64 studentAnswerId, 2: list<NPMarkStuScore> scoreList, 3: string teaComment, 4: bool isShare, 5: string token) throws (1: error.NPException ex)
}
