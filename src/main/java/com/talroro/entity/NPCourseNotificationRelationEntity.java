/*
 * A row that links one notification id to one course id, stored through xUtils.
 */
package com.talroro.entity;

import com.lidroid.xutils.db.annotation.Table;

@Table(name="t_NPNPCourseNotificationRelation")
public class NPCourseNotificationRelationEntity {
public long id;
public long notificationId;
public long courseId;
}
