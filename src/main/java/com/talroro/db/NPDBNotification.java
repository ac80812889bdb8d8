/*
 * Entry point for notification reads. The paged, detail and per-course queries are routed by
 * method name through NPAsyncReflector to the NPDBNotificationStore singleton, and their results
 * reach a callback. Paging uses executeLocal, while the detail and per-course calls use
 * executeVerifyToken. The one-argument getNotificationById instead reads the database directly on
 * the calling thread and returns its result.
 */
package com.talroro.db;

import com.talroro.basestore.NPDBBaseStore;
import com.talroro.dbstore.NPDBNotificationStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.notification.NPNotificationAttachment;
import com.valnelio.service.notification.NPNotificationPage;
import com.valnelio.service.user.NPUser;

import java.util.List;

public class NPDBNotification extends NPDBBaseStore {
    /**
     * 单例
     */
    private static NPDBNotification _instance = null;

    /**
     * 构造函数
     */
    private NPDBNotification() {

    }

    /**
     * 获取单例
     * @return                  返回NPDBNotification
     */
    public static NPDBNotification sharedInstance() {
        if (_instance == null) {
            _instance = new NPDBNotification();
        }
        return _instance;
    }

    /**
     * 获取公告分页列表
     * @param pageIndex     页码
     * @param rowCount      每页记录条数
     * @param callback      回调
     */
    public void searchNotifications(int pageIndex, int rowCount, NPOnClientCallback<NPNotificationPage> callback) {
        // The store treats pageIndex as starting at 1 and turns it into an offset of (pageIndex -
        // 1) * rowCount.
        NPAsyncReflector.executeLocal(NPDBNotificationStore.sharedInstance(), callback, "searchNotifications", pageIndex, rowCount);
    }
    /**
     * 获取公告的详细信息
     * @param notificationId    公告ID
     * @param callback          回调
     */
    public void getNotificationById(long notificationId, NPOnClientCallback<NPNotification> callback) {
        NPAsyncReflector.executeVerifyToken(NPDBNotificationStore.sharedInstance(), callback, "getNotificationById", notificationId);
    }

    /**
     * 获取课程的公告集合
     * @param courseId      课程ID
     * @param callback      回调
     */
    public void getNotificationByCourseId(long courseId, NPOnClientCallback<List<NPNotification>> callback){
        NPAsyncReflector.executeVerifyToken(NPDBNotificationStore.sharedInstance(), callback, "getNotificationByCourseId", courseId);
    }

    /**
     * 获取公告的详细信息（无回调)
     * @param notificationId    公告ID
     */
    public NPNotification getNotificationById(long notificationId) {
        // Builds the same result as NPDBNotificationStore.getNotificationById: the notification
        // row, then its creator by createUserId, then every attachment whose notificationId equals
        // the notification's uid.
        try {
            NPNotification notification = dbStore().findById(NPNotification.class, notificationId);
            if (notification != null) {
                notification.createUser = dbStore().findById(NPUser.class, notification.createUserId);
                notification.attachment = dbStore().findAll(Selector.from(NPNotificationAttachment.class).where("notificationId", "=", notification.uid));
            }
            return notification;
        } catch (DbException e) {
            // A failed query is only logged, so null here means either that no row has that id or
            // that the database failed, and callers cannot tell the two apart.
            LogUtils.e(e.toString());
        }
        return null;
    }
}
