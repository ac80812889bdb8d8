/*
 * Notification reads on the local database that return assembled objects and let DbException
 * propagate. Before it is returned, each loaded notification is completed by two follow-up
 * queries: its creator by createUserId and its attachments by notificationId. Paging counts the
 * visible rows first and derives the page total from that count. The per-course lookup goes
 * through a course-notification relation table and then filters the linked notifications by
 * activity flag and time window.
 */
package com.talroro.dbstore;

import com.talroro.basestore.NPDBBaseStore;
import com.talroro.entity.NPCourseNotificationRelationEntity;
import com.talroro.utilitys.time.NPTimeUtil;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.valnelio.service.common.NPPage;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.notification.NPNotificationAttachment;
import com.valnelio.service.notification.NPNotificationPage;
import com.valnelio.service.user.NPUser;

import java.util.ArrayList;
import java.util.List;

public class NPDBNotificationStore extends NPDBBaseStore {
    /**
     * 单例
     */
    private static NPDBNotificationStore _instance = null;

    /**
     * 构造函数
     */
    private NPDBNotificationStore() {

    }

    /**
     * 获取单例
     * @return                  返回NPDBNotificationStore
     */
    public static NPDBNotificationStore sharedInstance() {
        if (_instance == null) {
            _instance = new NPDBNotificationStore();
        }
        return _instance;
    }

    /**
     * 获取公告分页列表
     * @param pageIndex     页码
     * @param rowCount      每页记录条数
     * @return              返回NPNotificationPage
     * @throws DbException
     */
    public NPNotificationPage searchNotifications(int pageIndex, int rowCount) throws DbException {
        NPNotificationPage notificationPage = new NPNotificationPage();
        notificationPage.page = new NPPage();
        // Visible means isValid is true and isIgnore is false, and the page query below repeats
        // both conditions so its rows agree with this count.
        notificationPage.page.totalRowsCount = dbStore().count(Selector.from(NPNotification.class)
                            .where("isValid", "=", true).and("isIgnore","=",false));
        if (notificationPage.page.totalRowsCount > 0) {
            // pageIndex is 1-based: pageIndex 2 with rowCount 20 skips 20 rows and returns rows 21
            // to 40.
            notificationPage.notifications = dbStore().findAll(Selector.from(NPNotification.class)
                    .where("isValid", "=", true).and("isIgnore","=",false)
                    .orderBy("createTime", true)
                    .limit(rowCount).offset((pageIndex - 1) * rowCount));
            if (notificationPage.notifications != null && notificationPage.notifications.size() > 0){
                // Each row costs two more queries, one for the creator and one for the
                // attachments, so a full page of 20 issues 40 extra queries.
                for (NPNotification n : notificationPage.notifications){
                    n.createUser = dbStore().findById(NPUser.class, n.createUserId);
                    n.attachment = dbStore().findAll(Selector.from(NPNotificationAttachment.class).where("notificationId", "=", n.uid));
                }
            }
            // Rounds up: 41 rows with rowCount 20 gives 2, plus one for the remainder 1, so 3
            // pages. A rowCount of zero makes this division throw.
            notificationPage.page.totalPagesCount = notificationPage.page.totalRowsCount / rowCount;
            if (notificationPage.page.totalRowsCount % rowCount > 0) {
                notificationPage.page.totalPagesCount = notificationPage.page.totalPagesCount + 1;
            }
        } else {
            notificationPage.notifications = new ArrayList<>();
        }
        return notificationPage;
    }

    /**
     * 获取公告详细信息
     * @param notificationId    公告ID
     * @return                  返回NPNotification
     * @throws DbException
     */
    public NPNotification getNotificationById(long notificationId) throws DbException{
        NPNotification notification = dbStore().findById(NPNotification.class, notificationId);
        if (notification != null) {
            notification.createUser = dbStore().findById(NPUser.class, notification.createUserId);
            notification.attachment = dbStore().findAll(Selector.from(NPNotificationAttachment.class).where("notificationId", "=", notification.uid));
        }
        return notification;
    }

    /**
     * 获取课程的公告集合
     * @param courseId          课程ID
     * @return                  返回List<NPNotification>
     * @throws DbException
     */
    public List<NPNotification> getNotificationByCourseId(long courseId) throws DbException{
        List<NPCourseNotificationRelationEntity> relationEntityList = dbStore().findAll(Selector.from(NPCourseNotificationRelationEntity.class)
                        .where("courseId", "=", courseId));
        // Unlike the other lookups here, no linked notifications yields null rather than an empty
        // list, so callers must check for it.
        if (relationEntityList == null || relationEntityList.size() == 0){
            return null;
        }
        List<Long> notificationIdList = new ArrayList<>();
        for (NPCourseNotificationRelationEntity relationEntity : relationEntityList){
            notificationIdList.add(relationEntity.notificationId);
        }
        // Keeps only linked notifications with isActivities true whose activitiesTime lies
        // strictly between getNowMillisecondTimes() and getNowMillisecondTimes(3), and each bound
        // is read from the clock separately while the query is built.
        return dbStore().findAll(Selector.from(NPNotification.class).where("isActivities", "=", true)
                                    .and("uid", "in", notificationIdList)
                                    .and("activitiesTime",">", NPTimeUtil.getNowMillisecondTimes())
                                    .and("activitiesTime","<", NPTimeUtil.getNowMillisecondTimes(3))
                .orderBy("isActivities", true));
    }
}
