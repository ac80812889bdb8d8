/*
 * Records, for each entity class, when its data was last synced. Rows are stored and read through
 * the xUtils DbUtils that NPDBConfig supplies. A row is found by tableName, which holds the
 * class's fully qualified name, and some lookups also filter by mark or courseId. The static
 * lookups return the stored lastUpdateTime, or 0 when no row matches or the query throws.
 * getDataSyncEntity returns the stored row, or a new unsaved one. setMaxTime only moves the time
 * forward, so callers can feed it each timestamp and be left with the greatest.
 */
package com.talroro.entity;

import com.talroro.config.NPDBConfig;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

public class NPDataSyncManage {

	@Id
	private long id;
	/**
	 * Holds Class.getName() for the synced class, for example
	 * "com.talroro.entity.NPPaginationInfo", and every lookup matches on this value.
	 */
	private String tableName;// 类名称
	private String mark;// 标示
	private String fieldName;// 标示对应列名
	/**
	 * Starts at 0 in a new record, so a class with no saved row reads the same as one that was
	 * never synced.
	 */
	private long lastUpdateTime;// 最后更新时间
	private long parentId;// 父ID
	private long userId;
	private long classId;
	private long courseId;
	private long studentId;
    private long ebookId;
	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the tableName
	 */
	public String getTableName() {
		return tableName;
	}

	/**
	 * @param tableName
	 *            the tableName to set
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * @return the mark
	 */
	public String getMark() {
		return mark;
	}

	/**
	 * @param mark
	 *            the mark to set
	 */
	public void setMark(String mark) {
		this.mark = mark;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @param fieldName
	 *            the fieldName to set
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * @return the parentId
	 */
	public long getParentId() {
		return parentId;
	}

	/**
	 * @param parentId
	 *            the parentId to set
	 */
	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * @return the lastUpdateTime
	 */
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	/**
	 * @param lastUpdateTime
	 *            the lastUpdateTime to set
	 */
	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public long getCourseId() {
		return courseId;
	}

	public void setCourseId(long courseId) {
		this.courseId = courseId;
	}

	public long getClassId() {
		return classId;
	}

	public void setClassId(long classId) {
		this.classId = classId;
	}

	public long getStudentId() {
		return studentId;
	}

	public void setStudentId(long studentId) {
		this.studentId = studentId;
	}

	public long getEbookId() {
		return ebookId;
	}

	public void setEbookId(long ebookId) {
		this.ebookId = ebookId;
	}

	public NPDataSyncManage() {

	}

	/**
	 * Fills in only tableName from the class. Every other field keeps its default of 0 or null.
	 */
	public NPDataSyncManage(Class<?> class1) {
		this.tableName = class1.getName();
	}

	/**
	 * Keeps the larger of the two times. With 100 stored, calls with 150 and then 120 leave 150.
	 * It changes only this object and does not save it.
	 */
	public void setMaxTime(long maxTime) {
		if (maxTime > lastUpdateTime) {
			lastUpdateTime = maxTime;
		}
	}

	/**
	 * Matches on class name alone. If several rows exist for the class with different mark or
	 * courseId values, the first row findFirst returns is used.
	 */
	public static long getLastSyncTime(Class<?> class1) {
		long lastSyncTime = 0;
		DbUtils dbUtils = NPDBConfig.getDbUtils();
		try {
			String TableName = class1.getName();
			NPDataSyncManage ds = dbUtils.findFirst(Selector.from(
					NPDataSyncManage.class).where("tableName", "=", TableName));// 获取同步数据表中的网络同步时间
			if (ds != null) {
				lastSyncTime = ds.getLastUpdateTime();
			}
		} catch (DbException e) {
			// The DbException is logged and swallowed, so the caller gets 0, just as if the class
			// had never synced.
			LogUtils.e(e.toString());
		}
		return lastSyncTime;
	}

	/**
	 * Narrows the lookup to rows for this class that also carry the given mark. It returns 0 when
	 * none exists or the query fails.
	 */
	public static long getLastSyncTimeByMark(Class<?> class1, String mark) {
		long lastSyncTime = 0;
		DbUtils dbUtils = NPDBConfig.getDbUtils();

		try {
			String TableName = class1.getName();
			NPDataSyncManage ds = dbUtils.findFirst(Selector
					.from(NPDataSyncManage.class)
					.where("tableName", "=", TableName).and("mark", "=", mark));// 获取同步数据表中的网络同步时间
			if (ds != null) {
				lastSyncTime = ds.getLastUpdateTime();
			}
		} catch (DbException e) {
			LogUtils.e(e.toString());
		}

		return lastSyncTime;
	}

	/**
	 * Narrows the lookup to rows for this class and the given courseId. It returns 0 when none
	 * exists or the query fails.
	 */
	public static long getLastSyncTimeByCourseId(Class<?> class1, long courseId) {
		long lastSyncTime = 0;
		DbUtils dbUtils = NPDBConfig.getDbUtils();
		try {
			String TableName = class1.getName();
			NPDataSyncManage ds = dbUtils.findFirst(Selector
					.from(NPDataSyncManage.class)
					.where("tableName", "=", TableName)
					.and("courseId", "=", courseId));// 获取同步数据表中的网络同步时间
			if (ds != null) {
				lastSyncTime = ds.getLastUpdateTime();
			}
		} catch (DbException e) {
			LogUtils.e(e.toString());
		}
		return lastSyncTime;
	}

	/**
	 * Returns the stored row, or a new record for the class that has not been saved to the
	 * database here. If findFirst throws, ds is still null, so the method returns null.
	 */
	public static NPDataSyncManage getDataSyncEntity(Class<?> class1) {
		NPDataSyncManage ds = null;
		DbUtils dbUtils = NPDBConfig.getDbUtils();
		try {
			ds = dbUtils.findFirst(Selector.from(NPDataSyncManage.class)
					.where("tableName", "=", class1.getName()));// 获取同步数据表中的网络同步时间
			if (ds == null) {
				ds = new NPDataSyncManage(class1);// 如果未取到，则新建当前表的同步记录
			}

		} catch (DbException e) {
			LogUtils.e(e.toString());
		}
		return ds;
	}
}
