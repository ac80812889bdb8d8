/*
 * Pulls notifications changed since the last sync from a remote notification service and stores
 * each one locally with its creator, attachments and course links. For each notification the
 * creator is saved first, then the attachments, then the course link rows are rebuilt. The
 * notification itself is saved last, with createUserId pointing at the creator. The sync record is
 * saved after all notifications.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.entity.NPCourseNotificationRelationEntity;
import com.talroro.entity.NPDataSyncManage;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.valnelio.service.error.NPException;
import com.valnelio.service.notification.NPNotification;
import com.valnelio.service.notification.NPNotificationAttachment;

import java.util.List;

import org.apache.thrift.TException;

public class NPAPINotificationStore extends NPAPIBaseStore {
	
	private static NPAPINotificationStore _instance = null;
	
	private NPAPINotificationStore(){
		
	}
	
	public static NPAPINotificationStore sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPINotificationStore();
		}
		return _instance;
	}
	
	public int syncNotification() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTime(NPNotification.class);
		List<NPNotification> notificationList = notificationStore().syncNotification(lastUpdateTime, this.token());
		int updateCount = 0;
		if (notificationList != null && notificationList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPNotification.class);
			for (NPNotification notification : notificationList) {
				syncEntity.setMaxTime(notification.lastUpdateTime);
				notification.createUser.isValid = true;//在通知表中的消息创建人对象是固定值
				dbStore().saveOrUpdate(notification.createUser);//保存消息创建人信息
				if(notification.attachment != null ){
					for(NPNotificationAttachment notificationAttachment : notification.attachment){
						notificationAttachment.notificationId = notification.uid;
						dbStore().saveOrUpdate(notificationAttachment);//保存附件
					}
				}
				
				// Existing course links for this notification are deleted before re-adding, so a
				// course dropped from courseIdList loses its link; a null list leaves the
				// notification with no links.
				dbStore().delete(NPCourseNotificationRelationEntity.class, WhereBuilder.b("notificationId", "=", notification.uid));
				if(notification.courseIdList != null){
					for(long courseId : notification.courseIdList){
						NPCourseNotificationRelationEntity entity = new NPCourseNotificationRelationEntity();
						entity.notificationId = notification.uid;
						entity.courseId = courseId;
						dbStore().saveOrUpdate(entity);
					}
				}
				
				// createUserId is copied from the creator so the stored notification can be joined
				// to the user row saved above.
				notification.createUserId = notification.createUser.uid;
				dbStore().saveOrUpdate(notification);//保存通知
			}
			
			dbStore().saveOrUpdate(syncEntity);
			updateCount = notificationList.size();
		}
		return updateCount;
	}
}
