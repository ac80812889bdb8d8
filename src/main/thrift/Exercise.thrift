namespace java com.valnelio.service.Exercise
include "error.thrift"

struct NPExercise {
}

struct NPStudentAnswerAndUser {
}

struct NPExerciseAndStudentAnswer {
  1: optional NPExercise npExercise,
  2: optional list<NPStudentAnswerAndUser> npStudentAnswerAndUserList,
  101: optional string _localGUID,
  102: optional bool isSync
}

struct NPComputerExerciseAndComputerStudentAnswer {
}

struct NPMarkStuScore {
}

service ExerciseService {
  NPExerciseAndStudentAnswer GetNPExerciseByExerciseId(1: i64 courseId, 2: i64 hteId, 3: i64 exerciseId, 4: string token) throws (1: error.NPException ex),
  NPComputerExerciseAndComputerStudentAnswer GetNPComputerExerciseByExerciseId(1: i64 courseId, 2: i64 hteId, 3: i64 exerciseId, 4: string token) throws (1: error.NPException ex),
  bool MarkStudentScore(1: i64 studentAnswerId, 2: double score, 3: string teaComment, 4: bool isShare, 5: string token) throws (1: error.NPException ex),
  bool MarkStudentScoreComputer(1: i64 studentAnswerId, 2: list<NPMarkStuScore> scoreList, 3: string teaComment, 4: bool isShare, 5: string token) throws (1: error.NPException ex)
}
