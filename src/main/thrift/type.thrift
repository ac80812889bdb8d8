namespace java com.valnelio.service.type

enum NPAuthenticateState { UnApply, Reviewing, Reviewed }
enum NPCourseState { WaitForApprove, Approved, ComingSoon, Opening, Finished, Registing, Wrong, PaymentsMade, PaymentsDue, Unpublished }
enum NPCourseStatePresentRule { EnterCourse, NotRegisterCourse, RegisteredCourse, NoPresent }
enum NPCourseType { OpenCourse, PlatformCourse, OpenCourse3, PlatformCourse3 }
enum NPDeviceType { Unknown, IOS, Android, Winphone, Browser, Winform }
enum NPDiscussType { All, Topic, MyCollected, RelatedMe, ToAnswered }
enum NPEbookLibOrderByType { Popularity, Newest }
enum NPNotificationType { Teacher, System }
enum NPOAuthServerType { QQ, SinaWeibo, RenRen, WebChat }
enum NPQueryDate { OneToday, ThreeDays, OneMonth, TwoMonth, ThreeMonth, HalfYear, All }
enum NPQueryOrderByType { Sequence, InvertedOrder }
enum NPQueryRange { InCourse, InRelatedCourse }
enum NPQuestionState { None, Answered, ToAnswer }
enum NPReplyTag { None, TeacherRecommend, TeacherAnswer }
enum NPSexType { Male, Female, Unknown }
enum NPStatisticsOrderBy { studentNoAsc, studentNoDesc, ScoreAsc, ScoreDesc, MasterAsc, MasterDesc }
enum NPTopicSortType { LastReplyTimeASC, LastReplyTimeDESC, CreateTimeASC, CreateTimeDESC, ReplyCountASC, ReplyCountDESC }
enum NPTopicType { NONE, FQA, Discuss, HomeWork }
enum NPUserThridBindStatus { Unbind, BindAndUnActive, Actived }
