/*
 * Mirrors course data from a remote course service into the local database, asking only for what
 * changed since the last pull. Each method reads a stored sync time from NPDataSyncManage, keyed
 * by a mark string or by a course id, and passes it to the matching courseStore() call. It saves
 * the returned rows through dbStore() and then saves the sync record. The sync record is written
 * last, so a DbException while saving rows leaves it unsaved and the next call asks again from the
 * older time. Each method returns how many items it stored, or 0 when the service returns null or
 * nothing.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.entity.NPDataSyncManage;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.valnelio.service.course.NPClass;
import com.valnelio.service.course.NPCourse;
import com.valnelio.service.course.NPCourseEBook;
import com.valnelio.service.course.NPCourseTable;
import com.valnelio.service.course.NPExamProportion;
import com.valnelio.service.course.NPPerformanceEvaluation;
import com.valnelio.service.course.NPWeekSection;
import com.valnelio.service.error.NPException;

import java.util.List;

import org.apache.thrift.TException;

public class NPAPICourseStore extends NPAPIBaseStore {
	/**
	 * Created on the first sharedInstance call and returned on every later one; the private
	 * constructor keeps other code from making more.
	 */
	private static NPAPICourseStore _instance = null;
	
	private NPAPICourseStore(){
		
	}
	
	public static NPAPICourseStore sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPICourseStore();
		}
		return _instance;
	}
	
	public int SearchTeacherCreatedCourseSync() throws NPException, TException, DbException{
		// The mark must match the one set below, or the next call will not find this record;
		// "teacehr", "student" and "all" keep three separate sync times for course lists.
		long lastUpdateTime = NPDataSyncManage.getLastSyncTimeByMark(NPCourse.class, "teacehr");
		List<NPCourse> courseList = courseStore().SearchTeacherCreatedCourseSync(lastUpdateTime, this.token());
		int updateCount = 0;
		if (courseList != null && courseList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPCourse.class);
			syncEntity.setMark("teacehr");
			// Each course's lastUpdateTime is handed to the sync record in turn, so what it keeps
			// is decided by setMaxTime.
			for (NPCourse course : courseList) {
				syncEntity.setMaxTime(course.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(courseList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = courseList.size();
		}
		return updateCount;
	}
	
	public int syncStuRegistCourseList() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTimeByMark(NPCourse.class, "student");
		// Unlike the other course calls, this one passes no token.
		List<NPCourse> courseList = courseStore().syncStuRegistCourseList(lastUpdateTime);
		int updateCount = 0;
		if (courseList != null && courseList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPCourse.class);
			syncEntity.setMark("student");
			for (NPCourse course : courseList) {
				syncEntity.setMaxTime(course.lastUpdateTime);
				
				// The teacher is stored as its own row and linked back through teacherId; a course
				// without a teacher is saved with teacherId untouched.
				if (course.teacher != null) {
					course.teacherId = course.teacher.uid;
					dbStore().saveOrUpdate(course.teacher);
				}
			}
			dbStore().saveOrUpdateAll(courseList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = courseList.size();
		}
		return updateCount;
	}
	
	public int syncCourses() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTimeByMark(NPCourse.class, "all");
		List<NPCourse> courseList = courseStore().syncCourses(lastUpdateTime, this.token());
		int updateCount = 0;
		if (courseList != null && courseList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPCourse.class);
			syncEntity.setMark("all");
			for (NPCourse course : courseList) {
				syncEntity.setMaxTime(course.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(courseList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = courseList.size();
		}
		return updateCount;
	}
	
	public int syncCourseEBook(long courseId) throws NPException, TException, DbException {
		// Per-course sync: the time is looked up by course id, so each course keeps its own e-book
		// sync time.
		long lastUpdateTime = NPDataSyncManage.getLastSyncTimeByCourseId(NPCourseEBook.class, courseId);
		List<NPCourseEBook> bookList = courseStore().syncCourseEBook(courseId, lastUpdateTime, this.token());
		int updateCount = 0;
		if (bookList != null && bookList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPCourseEBook.class);
			syncEntity.setCourseId(courseId);
			for (NPCourseEBook book : bookList) {
				syncEntity.setMaxTime(book.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(bookList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = bookList.size();
		}
		return updateCount;
	}
	
	public int syncCourseClass(long courseId) throws NPException, TException, DbException {
		// Same per-course pattern as e-books, with its own sync record per course.
		long lastUpdateTime = NPDataSyncManage.getLastSyncTimeByCourseId(NPClass.class, courseId);
		List<NPClass> classList = courseStore().syncCourseClass(courseId, lastUpdateTime, this.token());
		int updateCount = 0;
		if (classList != null && classList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPClass.class);
			syncEntity.setCourseId(courseId);
			for (NPClass classObject : classList) {
				syncEntity.setMaxTime(classObject.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(classList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = classList.size();
		}
		return updateCount;
	}
	
	public int syncCoursePerformance(long courseId) throws NPException, TException, DbException {
		long lastUpdateTime = NPDataSyncManage.getLastSyncTimeByCourseId(NPPerformanceEvaluation.class, courseId);
		// The service returns one evaluation rather than a list, so the method returns 1 when it
		// stored one and 0 otherwise.
		NPPerformanceEvaluation performance = courseStore().syncCoursePerformance(courseId, lastUpdateTime, this.token());
		if (performance != null)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPPerformanceEvaluation.class);
			syncEntity.setCourseId(courseId);
			syncEntity.setMaxTime(performance.lastUpdateTime);
			// Existing proportions for this evaluation are deleted first, so proportions the
			// server no longer lists do not remain; they are then re-added from the response.
			dbStore().delete(NPExamProportion.class, WhereBuilder.b("proportionId", "=", performance.uid));
			if (performance.examProportions != null && performance.examProportions.size() > 0)
			{
				for (NPExamProportion proportion : performance.examProportions) {
					proportion.proportionId = performance.uid;
					// Each proportion's uid is taken from its hteId, and its proportionId from the
					// evaluation's uid, which is what the delete above matches on.
					proportion.uid = proportion.hteId;
					dbStore().saveOrUpdate(proportion);
				}
			}
			dbStore().saveOrUpdate(performance);
			dbStore().saveOrUpdate(syncEntity);
			return 1;
		}
		else
			return 0;
	}
	
	public int syncCourseTable(long courseId) throws NPException, TException, DbException {
		long lastUpdateTime = NPDataSyncManage.getLastSyncTimeByCourseId(NPCourseTable.class, courseId);
		List<NPCourseTable> tableList = courseStore().syncCourseTable(courseId, lastUpdateTime, this.token());
		if (tableList != null && tableList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPCourseTable.class);
			syncEntity.setCourseId(courseId);
			for (NPCourseTable table : tableList) {
				syncEntity.setMaxTime(table.lastUpdateTime);
				// Sections are cleared and re-saved per table, so a table's stored sections match
				// the latest response; for example, a table that had 5 sections and now has 3 ends
				// with 3 rows.
				dbStore().delete(NPWeekSection.class, WhereBuilder.b("courseTableId", "=", table.uid));
				dbStore().saveOrUpdate(table);
				for (NPWeekSection section : table.sections) {
					section.courseTableId = table.uid;
					dbStore().saveOrUpdate(section);
				}
			}
			dbStore().saveOrUpdate(syncEntity);
			return tableList.size();
		}
		return 0;
	}

}
