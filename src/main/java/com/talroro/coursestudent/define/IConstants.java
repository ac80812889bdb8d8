/*
 * Shared constants for the app: action strings for in-app success broadcasts, the
 * shared-preferences file name and its background key, a permission name, drawable resource IDs
 * for navigation bar and default images, an extra key with launch-source codes, activity request
 * and result codes, and server path fragments. Nothing here holds state or runs logic.
 */
package com.talroro.coursestudent.define;

import com.talroro.coursestudent.R;

/**
 * Interface fields are implicitly public, static and final, so a class implementing this interface
 * can use these names unqualified.
 */
public interface IConstants {

	//分享成功广播
	public static final String SINA_SHARE_SUCCESS = "com.talroro.sina.share_success";
	/*
	 * 整个应用程序设置的配置文件(路径:/data/data/包名/shared_prefs/com.talroro_preference.xml)
	 */
	public static final String Seting_NAME = "com.talroro_preference";
	// 存储用户选择的背景的值
	public static final String Seting_BG_PATH = "bg_path";
	
	// 应用内广播的权限（signature 级，只在本应用内收发）
	public static final String BROADCAST_PERMISSION = "com.talroro.coursestudent.permission.BROADCAST";

	// 设置登录成功 注册成功等发给各个Activity广播Action
	public final static String UPDATA_USER_INFOR = "com.talroro.update.succeed";// 更新用户信息

	/**
	 * PUBLISH_SUCCEED and DISCUSS_CREATE_SUCCEE share a trailing comment but carry different
	 * action strings, so a receiver registered for one does not get the other.
	 */
	public final static String PUBLISH_SUCCEED = "com.talroro.publish.succeed";// 发表成功

	public final static String DISCUSS_CREATE_SUCCEE = "com.talroro.create.succeed";// 发表成功

	public final static String DISCUSS_REPLAY_SUCCEE = "com.talroro.reply.succeed";// 回复成功

	/**
	 * Distinct from DISCUSS_REPLAY_SUCCEE; the action strings differ even though both comments
	 * read the same.
	 */
	public final static String REPLAY_SUCCEE = "com.talroro.replysucceed.succeed";// 回复成功

	public final static String BIND_SUCCEE = "com.talroro.bind.succeed";// 绑定成功

	/**
	 * BIND_SUCCEE, BIND_USER_ACCOUNT_SUCCEE and BINDING_SUCCEED_NOTIFICATION are three separate
	 * actions; a sender and its receiver must use the same constant.
	 */
	public final static String BIND_USER_ACCOUNT_SUCCEE = "com.talroro.binduseraccount.succeed";// 绑定成功

	public final static String REGISTER_AUTO_SUCCEE = "com.talroro.register_auto.succeed";// 自动注册成功

	public final static String REGISTERANDBIND = "com.talroro.registerandbind.succeed";// 注册并绑定成功

	public final static String REGISTER_COURSE_SUCCEE = "com.talroro.register_course.succeed";// 注册课程成功

	public final static String ENTER_COURSE_SUCCEE = "com.talroro.enter_course.succeed";// 进入课程成功

	public static final String COLLECTION_SUCCEE = "com.talroro.collection.succeed";// 收藏
																				// 成功

	public static final String PRAISE_SUCCEE = "com.talroro.praise.succeed";// 赞
																			// 成功

	public static final String DELETE_SUCCEE = "com.talroro.delete.succeed";// 删除
																			// 成功

	public static final String BROADCAST_CHANGEBG = "com.talroro.changebg";// 更改背景
																			// 成功

	public static final String LOGIN_SUCCEED_NOTIFICATION = "com.talroro.login.succeed";// 登录成功

	public static final String BINDING_SUCCEED_NOTIFICATION = "com.talroro.bindding.succeed";// 绑定成功

	/**
	 * Not the same action as REGISTERANDBIND, despite the matching comment.
	 */
	public static final String REGISTER_AND_BANDING_NOTIFICATION = "com.talroro.loginandbinding.succeed";// 注册并绑定成功

	public static final String SETTING_SUCCEED = "com.talroro.setting.succeed";// 设置成功

	public static final String SENTNOTIFICATION_SUCCEE = "com.talroro.sendnotification.succeed";// 发布课程通知成功

	public final static String USERINFO_CHANGING_NOTIFICATION = "com.talroro.userinfo.changing";// 修改用户信息成功

	/**
	 * Its trailing comment repeats the one above, but its action string is different.
	 */
	public final static String USERINFO_EDITPHOTO_NOTIFICATION = "com.talroro.userinfo.editphoto";// 修改用户信息成功

	// 通用
	public static final int NAVITATIONBAR_DELETE = R.drawable.ask_theme_fragment_delete;

	/**
	 * These values are resource IDs generated into R, so they can change between builds and should
	 * not be stored.
	 */
	public static final int NAVITATIONBAR_BACK = R.drawable.title_return;

	public static final int NAVITATIONBAR_SEARCH = R.drawable.found_search_03;

	public static final int NAVITATIONBAR_MENU = R.drawable.defind_navbar_menu_icon;

	public static final int NAVITATIONBAR_SENDNOTIFY = R.drawable.notification_edited;

	public static final int USERICON_DEFAULT_IMAG = R.drawable.menu_default_user;// 用户默认头像

	public static final int MYCOURSE_DEFAULT_IMG = R.drawable.mycourse_default_img;// 课程默认图标

	// 启动来源
	public static final String FROM = "from";

	/**
	 * The launch-source codes 801 to 806 are distinct, which lets code tell the sources apart; any
	 * new code must not reuse an existing value.
	 */
	public static final int START_FROM_COURSEHOME = 801;
	public static final int START_FROM_NOTIFICATION = 802;
	public static final int START_FROM_SETING = 803;
	public static final int START_FROM_PERSONDATA = 804;// 我的个人资料
	public static final int START_FROM_DISCOVER = 805;
	public static final int START_FROM_DISCOVER_COURSEHOME = 806;
	/**
	 * 作业请求码
	 */
	public static final int HOMEWROK_REQUESTCODE = 222;

	/**
	 * 找回密码请求码
	 */
	public static final int RETRIEVE_PASSWORD_REQUESTCODE = 10001;
	/**
	 * 找回密码结果码
	 */
	public static final int RETRIEVE_PASSWORD_RESULTCODE = 10002;

	// 资源访问路径
	public static final String WEBDATARESOURSEPATH1 = "/FileProgress/Download2/";
	/**
	 * Unlike the first path, which ends in a slash, this one ends with a query key, so a resource
	 * ID string is appended directly after it.
	 */
	public static final String WEBDATARESOURSEPATH2 = "/FileManage/DownLoad?resourceID=";

}
