package com.talroro.api;

import com.talroro.apistore.NPAPIUserStore;
import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.type.NPSexType;
import com.valnelio.service.user.NPSession;
import com.valnelio.service.user.NPUser;
import com.valnelio.service.user.NPUserBindData;

/**
 * Facade for local and third-party account calls. Each method only hands its callback, an
 * operation name and its arguments to NPAsyncReflector, and the result goes to the callback. The
 * compiler does not check the name string or the argument order, so both must stay in step with
 * the store operation they name, capitals included.
 */
public class NPAPIUser extends NPAPIBaseStore {

	private static NPAPIUser _instance = null;

	/**
	 * Private so that sharedInstance is the only way to obtain an instance.
	 */
	private NPAPIUser() {
	}

	/**
	 * Created on the first call; every later call returns the same object.
	 */
	public static NPAPIUser sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPIUser();
		}
		return _instance;
	}

	/**
	 * 登陆
	 * 
	 * @param userName
	 * @param password
	 * @param callback
	 *            登陆成功后的会话
	 */
	public void login(String userName, String password,
			NPOnClientCallback<NPSession> callback) {
		// Arguments go as userName then password; the callback receives the NPSession.
		NPAsyncReflector.executeVerifyNetWork(NPAPIUserStore.sharedInstance(), callback, "login", userName, password);
	}

	/**
	 * 校验手机号码是否可用
	 * 
	 * @param phone
	 * @param callback
	 */
	public void checkPhone(String phone, NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyNetWork(userStore(), callback, "checkPhone", phone);
	}

	/**
	 * 校验邮箱是否可用
	 * 
	 * @param email
	 * @param callback
	 */
	public void checkEmail(String email, NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyNetWork(userStore(), callback, "checkEmail", email);
	}

	public void registerUser(String account, String password,
			NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyNetWork(userStore(), callback, "registerUser", account, password);
	}

	/**
	 * 注册用户
	 * 
	 * @param email
	 * @param password
	 * @param callback
	 */
	public void registerUserAndAutoActive(String email, String password,
			NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyNetWork(userStore(), callback, 
				"registerUserAndAutoActive", email, password);
	}

	/**
	 * 获取手机验证码
	 * 
	 * @param phone
	 * @param callback
	 */
	public void getPhoneActivate(String phone,
			NPOnClientCallback<String> callback) {
		NPAsyncReflector.executeVerifyNetWork(userStore(), callback, "getPhoneActivate", phone);
	}

	/**
	  * 修改用户邮箱
	 * 
	 * @param email
	 * @param callback
	 */
	public void updateUserEmail(String email,
			NPOnClientCallback<Boolean> callback) {

		// The current token() goes last, after the new email.
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "updateUserEmail", email, token());
	}

	/**
	 * 修改用户手机
	 * 
	 * @param phone
	 * @param callback
	 */
	public void updateUserPhone(String phone,
			NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "updateUserPhone", phone, token());
	}

	/**
	 * 校验用户密码
	 * 
	 * @param password
	 * @param callback
	 */
	public void checkUserPassWord(String password,
			NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "checkUserPassWord", password);
	}
	 
	/**
	 * 修改密码
	 * 
	 * @param oldPassword
	 *            旧密码
	 * @param newPassword
	 *            新密码
	 * @param callback
	 */
	public void updateUserPassword(String oldPassword, String newPassword,
			NPOnClientCallback<Boolean> callback) {
		// Order is old password, new password, then token(); swapping the first two still
		// compiles.
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "updateUserPassword", oldPassword, newPassword, token());
	}

	/**
	 * 用户注销
	 * 
	 * @param callback
	 */
	public void logout(final NPOnClientCallback<Boolean> callback) {
		
		// Only token() is sent; the callback gets a Boolean.
		NPAsyncReflector.executeVerifyToken(userStore(), callback, 
				"logout", token());
	}

	/**
	 * 同步当前用户的信息
	 * 
	 * @param user
	 */
	public void syncUser(NPUser user, NPOnClientCallback<NPUser> callback) {

		NPAsyncReflector.executeVerifyToken(NPAPIUserStore.sharedInstance(), callback, "syncUser", user);
	}

	/**
	 * 找回密码
	 * 
	 * @param email
	 * @param callback
	 */
	public void forgetPassword(String email, NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyNetWork(userStore(), callback, "forgetPassword", email);
		
	}

	// //////////////////////第三方登陆/////////////////////////////
	// /////////////////////SSO///////////////////////////////////

	/**
	 * 当本地用户成功登陆后，如果需要绑定sso帐号时使用此方法绑定第三方帐号到当前本地用户
	 * 
	 * @param serverType
	 *            用户所要绑定的第三方名称
	 * @param uId
	 *            绑定的第三方帐号ID
	 * @param IsUseThirdPartyInfo
	 *            是否用第三方用户信息覆盖，默认使用本地信息：false
	 * @param uNickName
	 *            第三方昵称(该字段为空或者不够是显示XXX，后5位为UId）
	 * @param uIcon
	 *            第三方头像url（该字段为空或者不够加载等待5S后加载微米图标
	 * @param callback
	 */
	public void localUserBindSso(final NPOAuthServerType serverType,
			final String uId, final boolean IsUseThirdPartyInfo,
			final String uNickName, final String uIcon,final String token,
			NPOnClientCallback<Boolean>  callback) {
		
		// The name starts with a capital L, unlike this Java method. The token sent is the
		// caller's parameter, not token(), and goes last.
		NPAsyncReflector.executeVerifyNetWork(userStore(), callback, 
				"LocalUserBindSso", serverType, uId, IsUseThirdPartyInfo, uNickName, uIcon, token);
	}

	/**
	 * 当第三方帐号验证成功后,登陆本地帐号成功后将第三方帐号绑定到当前本地帐号
	 * 
	 * @param serverType
	 *            用户所要绑定的第三方名称
	 * @param uId
	 *            绑定的第三方帐号ID
	 * @param IsUseThirdPartyInfo
	 *            是否用第三方用户信息覆盖，默认使用本地信息：false
	 * @param uNickName
	 *            第三方昵称(该字段为空或者不够是显示XXX，后5位为UId）
	 * @param uIcon
	 *            第三方头像url（该字段为空或者不够加载等待5S后加载微米图标
	 * @param localUserName
	 *            本地帐号
	 * @param password
	 *            本地密码
	 */
	public void bindLocalUser(NPOAuthServerType serverType, String uId,
			boolean IsUseThirdPartyInfo, String uNickName, String uIcon,
			String localUserName, String password,
			NPOnClientCallback<NPSession> callback) {
		
		// "BindLocalUser" is capitalised; the third-party fields come first and localUserName,
		// password last.
		NPAsyncReflector.executeVerifyNetWork(NPAPIUserStore.sharedInstance(), 
				callback, "BindLocalUser", serverType, uId, IsUseThirdPartyInfo, 
				uNickName, uIcon, localUserName, password);
	}

	/**
	 * 当第三方帐号验证成功后,通过本地帐号注册，并把第三方绑定到该本地帐号
	 * 
	 * @param serverType
	 *            服务器类型 如QQ,新浪等。。。
	 * @param uId
	 *            第三方帐号
	 * @param localUserName
	 *            本地帐号
	 * @param password
	 *            本地密码
	 * @param IsUseThirdPartyInfo
	 *            是否用第三方用户信息覆盖，默认使用本地信息：false
	 * @param uNickName
	 *            第三方昵称(该字段为空或者不够是显示XXX，后5位为UId）
	 * @param uIcon
	 *            第三方头像url（该字段为空或者不够加载等待5S后加载微米图标
	 */
	public void registerAndBind(NPOAuthServerType serverType, String uId,
			String localUserName, String password,
			boolean IsUseThirdPartyInfo, String uNickName, String uIcon,
			NPOnClientCallback<NPSession> callback) {
		// Unlike bindLocalUser, localUserName and password follow uId directly and come before
		// IsUseThirdPartyInfo; keep this order.
		NPAsyncReflector.executeVerifyNetWork(NPAPIUserStore.sharedInstance(), 
				callback, "RegisterAndBind", serverType, uId, localUserName, 
				password, IsUseThirdPartyInfo, uNickName, uIcon);
	}

	/**
	 * 第三方登陆
	 * 
	 * @param serverType
	 *            服务器类型 如QQ,新浪等。。。
	 * @param uId
	 *            验证后安全码
	 * @param accessToken
	 * @param expireTime
	 * @param refreshToken
	 */
	public void ssoLogin(NPOAuthServerType serverType, String uId,
			String accessToken, long expireTime, String refreshToken,
			NPOnClientCallback<NPSession> callback) {
		// expireTime is a long and sits between accessToken and refreshToken.
		NPAsyncReflector.executeVerifyNetWork(NPAPIUserStore.sharedInstance(), 
				callback, "ssoLogin", serverType, uId, accessToken, 
				expireTime, refreshToken);
	}
	
	/*
	 * 申请教师身份认证
	 */
	public void applyForTeacherIdentity(String name, String identificationCard,
			NPSexType sexType, long schoolId,
			NPOnClientCallback<Boolean> callback) {

		// "ApplyForTeacherIdentity" is capitalised; schoolId goes last.
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "ApplyForTeacherIdentity", name, 
				identificationCard, sexType, schoolId);
	}
	
	/**
	 * 校验用户名
	 * 
	 * @param userName
	 * @param callback
	 */
	public void checkUserName(String userName,
			NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "checkUserName", userName);
	}
	
	/**
	 * 获取邮箱验证码
	 * 
	 * @param email
	 * @param callback
	 */
	public void getEmailActivate(String email,
			NPOnClientCallback<String> callback) {
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "getEmailActivate", email);
	}

	/*
	 * 修改用户名
	 */
	public void updateUserName(String userName,
			NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "updateUserName", userName);
	}

	/**
	 * 发送邮件
	 * 
	 * @param subject
	 * @param contentBody
	 * @param callback
	 */
	public void sendEmail(String subject, String contentBody,
			NPOnClientCallback<Boolean> callback) {
		// "SendEmail" is capitalised, unlike this Java method.
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "SendEmail", subject,
				contentBody);
	}

	/**
	 * 删除绑定的三方信息
	 * 
	 * 
	 * @param serverType
	 *            服务器类型 如QQ,新浪等。。。
	 * @param uId
	 *            验证后安全码
	 */
	public void deleteThirdPartyBind(NPOAuthServerType serverType,
			String uId, NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "deleteThirdPartyBind",
				serverType, uId);
	}

	/**
	 * 获取短信验证码
	 * 
	 * @param phoneNum
	 * @param callback
	 */
	public void getSMSValidatedCode(String phoneNum,
			NPOnClientCallback<String> callback) {
		
		NPAsyncReflector.executeVerifyNetWork(userStore(), callback, "getSMSValidatedCode", phoneNum);
	}

	public void searchUserBindedData(NPOnClientCallback<NPUserBindData> callback) {
		// No arguments follow the name; the callback receives NPUserBindData.
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "searchUserBindedData");
	}

	/**
	 * 第三方未注册，则将该第三方进行注册并绑定当前本地用户
	 */
	public void registerThirdPartyAndBindLocalUser(
			NPOAuthServerType serverType, String uId, String accessToken,
			long expireTime, String refreshToken,
			NPOnClientCallback<Boolean> callback) {
		// Same argument order as ssoLogin, but this goes through executeVerifyToken and the
		// callback gets a Boolean, not an NPSession.
		NPAsyncReflector.executeVerifyToken(userStore(), callback, "RegisterThirdPartyAndBindLocalUser", 
				serverType, uId, accessToken, expireTime, refreshToken);
	}

	/**
	 * 重新发送验证邮件
	 * 
	 * @param callback
	 *            返回发送成功否。
	 */
	public void resendEmailToUser(NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyNetWork(userStore(), callback, "resendEmailToUser");
	}

}
