package com.talroro.api;

import com.talroro.apistore.NPAPINotificationStore;
import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.notification.NPNotificationAttachment;
import com.valnelio.service.notification.NPNotificationCourse;

import java.util.List;

public class NPAPINotification extends NPAPIBaseStore {

	private static NPAPINotification _instance = null;

	private NPAPINotification() {
	}

	public static NPAPINotification sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPINotification();
		}
		return _instance;
	}

	/**
	 * 获取分享通知的总条数
	 * 
	 * @param callback
	 *            分享通知的总条数。
	 */
	public void syncNotification(NPOnClientCallback<Integer> callback) {
		
		NPAsyncReflector.executeVerifyToken(
				NPAPINotificationStore.sharedInstance(), callback,
				"syncNotification");
	}

	/**
	 * 获取通知所属组列表
	 * 
	 * @param callback
	 *            通知所属组列表。
	 */
	public void listNotificationGroup(
			NPOnClientCallback<List<NPNotificationCourse>> callback) {
		NPAsyncReflector.executeVerifyToken(notificationStore(), callback,
				"listNotificationGroup", token());
	}

	/**
	 * 发送公告
	 * 
	 * @param title
	 *            标题
	 * @param content
	 *            内容
	 * @param addressee
	 *            收件人
	 * @param infoGroupIds
	 *            需要通知给相关联的组ID，老师给班级， 家庭教师，给联系人组，其他 为空
	 * @param attachments
	 *            附件列表
	 * @param isActivity
	 *            是否是活动
	 * @param activityDate
	 *            当为活动时，用来传递活动的UTC时间
	 * @param callback
	 *            1. 成功：新生成的NotificationID 2. 失败：-1.添加失败；-2:
	 *            无法操作（该组无次权限）；-11：邮件不通
	 */
	public void sendNotification(String title, String content,
			String addressee, List<Long> infoGroupIds,
			List<NPNotificationAttachment> attachments, boolean isActivity,
			Long activityDate, NPOnClientCallback<Long> callback) {
		NPAsyncReflector.executeVerifyToken(notificationStore(), callback,
				"sendNotification", title, content, addressee, infoGroupIds,
				attachments, isActivity, activityDate, token());
	}

	/**
	 * 撤回分享公告
	 * 
	 * @param notificationId
	 *            要撤回的ID：当撤回该公告，所有送达人都将不能看到此公告
	 * @param callback
	 *            true：撤回成功 false：撤回错误
	 */
	public void removeNotification(long notificationId,
			NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyToken(notificationStore(), callback,"removeNotification", notificationId, token());
	}

	/**
	 * 标记已读
	 * 
	 * @param notificationId
	 *            指定的通知ID
	 * @param callback
	 *            true：标记已读成功 false：标记已读失败
	 */
	public void setMarkRead(long notificationId,
			NPOnClientCallback<Boolean> callback) {
		NPAsyncReflector.executeVerifyToken(notificationStore(), callback,
				"setMarkRead", notificationId, token());
	}

}
