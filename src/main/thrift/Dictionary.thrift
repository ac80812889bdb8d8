namespace java com.valnelio.service.Dictionary
include "error.thrift"

struct NPGrade {
  1: optional i64 uid,
  2: optional i64 lastUpdateTime
}

struct NPLocale {
  1: optional i64 uid,
  2: optional i64 lastUpdateTime
}

struct NPSchool {
  1: optional i64 uid,
  2: optional string name,
  3: optional i64 lastUpdateTime
}

struct NPContentProvider {
  1: optional i64 uid,
  2: optional i64 lastUpdateTime
}

struct NPSubject {
  1: optional i64 uid,
  2: optional string subjectCode,
  3: optional string name,
  4: optional string subjectDescription,
  5: optional i16 grade,
  6: optional i64 parentId,
  7: optional i64 lastUpdateTime,
  8: optional bool isValid,
  101: optional string _localGUID
}

struct NPSubjectCourse {
  1: optional i64 uid,
  2: optional i64 lastUpdateTime
}

struct NPSubjectCategory {
  1: optional i64 uid,
  2: optional string name,
  3: optional list<NPSubject> subjectList
}

service DictionaryService {
  list<NPGrade> syncGrades(1: i64 lastUpdateTime) throws (1: error.NPException ex),
  list<NPLocale> syncLocales(1: i64 lastUpdateTime) throws (1: error.NPException ex),
  list<NPSchool> syncSchools(1: i64 lastUpdateTime) throws (1: error.NPException ex),
  list<NPContentProvider> syncContentProviders(1: i64 lastUpdateTime) throws (1: error.NPException ex),
  list<NPSubject> syncSubjects(1: i64 lastUpdateTime) throws (1: error.NPException ex),
  list<NPSubjectCourse> syncSubjectCourses(1: i64 lastUpdateTime) throws (1: error.NPException ex),
  list<NPSubjectCategory> searchSubjectCategoryList() throws (1: error.NPException ex)
}
