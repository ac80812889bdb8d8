namespace java com.valnelio.service.user
include "type.thrift"
include "error.thrift"

struct NPUser {
  1: optional i64 uid,
  2: optional string userName,
  3: optional string userPwd,
  4: optional string name,
  5: optional string email,
  6: optional string avatarUrl,
  7: optional i64 birthday,
  8: optional type.NPSexType sex,
  9: optional string userDescription,
  10: optional type.NPAuthenticateState authenticateState,
  11: optional bool isValid,
  102: optional bool isSync
}

struct NPSession {
  1: optional NPUser user,
  2: optional string autoToken
}

struct NPUserBindInfo {
  1: optional type.NPUserThridBindStatus bindStatus,
  2: optional string userAccount
}

struct NPUserBindData {
  1: optional NPUserBindInfo npPhone,
  2: optional NPUserBindInfo npEmail,
  3: optional NPUserBindInfo npWebChat,
  4: optional NPUserBindInfo npSinaWeibo,
  5: optional NPUserBindInfo npRenRen,
  6: optional NPUserBindInfo npQQ,
  101: optional string _localGUID,
  102: optional bool isSync
}

service UserService {
  NPSession login(1: string userName, 2: string password, 3: string deviceUuid, 4: type.NPDeviceType deviceType) throws (1: error.NPException ex),
  NPUser syncUser(1: NPUser user, 2: string token) throws (1: error.NPException ex),
  NPSession BindLocalUser(1: type.NPOAuthServerType serverType, 2: string uId, 3: bool isUseThirdPartyInfo, 4: string uNickName, 5: string uIcon, 6: string localUserName, 7: string password) throws (1: error.NPException ex),
  NPSession RegisterAndBind(1: type.NPOAuthServerType serverType, 2: string uId, 3: string localUserName, 4: string password, 5: bool isUseThirdPartyInfo, 6: string uNickName, 7: string uIcon) throws (1: error.NPException ex),
  NPSession ssoLogin(1: type.NPOAuthServerType serverType, 2: string uId, 3: string accessToken, 4: i64 expireTime, 5: string refreshToken) throws (1: error.NPException ex),
  bool checkPhone(1: string phone) throws (1: error.NPException ex),
  bool checkEmail(1: string email) throws (1: error.NPException ex),
  bool registerUser(1: string account, 2: string password) throws (1: error.NPException ex),
  bool registerUserAndAutoActive(1: string email, 2: string password) throws (1: error.NPException ex),
  string getPhoneActivate(1: string phone) throws (1: error.NPException ex),
  bool updateUserEmail(1: string email, 2: string token) throws (1: error.NPException ex),
  bool updateUserPhone(1: string phone, 2: string token) throws (1: error.NPException ex),
  bool checkUserPassWord(1: string password) throws (1: error.NPException ex),
  bool updateUserPassword(1: string oldPassword, 2: string newPassword, 3: string token) throws (1: error.NPException ex),
  bool logout(1: string token) throws (1: error.NPException ex),
  bool forgetPassword(1: string email) throws (1: error.NPException ex),
  bool LocalUserBindSso(1: type.NPOAuthServerType serverType, 2: string uId, 3: bool isUseThirdPartyInfo, 4: string uNickName, 5: string uIcon, 6: string token) throws (1: error.NPException ex),
  bool ApplyForTeacherIdentity(1: string name, 2: string identificationCard, 3: type.NPSexType sexType, 4: i64 schoolId) throws (1: error.NPException ex),
  bool checkUserName(1: string userName) throws (1: error.NPException ex),
  string getEmailActivate(1: string email) throws (1: error.NPException ex),
  bool updateUserName(1: string userName) throws (1: error.NPException ex),
  bool SendEmail(1: string subject, 2: string contentBody) throws (1: error.NPException ex),
  bool deleteThirdPartyBind(1: type.NPOAuthServerType serverType, 2: string uId) throws (1: error.NPException ex),
  string getSMSValidatedCode(1: string phoneNum) throws (1: error.NPException ex),
  NPUserBindData searchUserBindedData() throws (1: error.NPException ex),
  bool RegisterThirdPartyAndBindLocalUser(1: type.NPOAuthServerType serverType, 2: string uId, 3: string accessToken, 4: i64 expireTime, 5: string refreshToken) throws (1: error.NPException ex),
  bool resendEmailToUser() throws (1: error.NPException ex)
}
