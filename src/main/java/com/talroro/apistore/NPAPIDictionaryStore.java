/*
 * Mirrors shared reference lists (grades, locales, schools, content providers, subjects and
 * subject-courses) from a remote dictionary service into the local database. Every method follows
 * one pattern: read the last sync time for its entity class, ask dictionaryStore() for rows
 * changed since then, save them through dbStore(), then save the sync record and return the row
 * count. The sync record is keyed only by class, with no mark or course id, and no token is
 * passed, so each list has a single sync time.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.entity.NPDataSyncManage;
import com.lidroid.xutils.exception.DbException;
import com.valnelio.service.Dictionary.NPContentProvider;
import com.valnelio.service.Dictionary.NPGrade;
import com.valnelio.service.Dictionary.NPLocale;
import com.valnelio.service.Dictionary.NPSchool;
import com.valnelio.service.Dictionary.NPSubject;
import com.valnelio.service.Dictionary.NPSubjectCourse;
import com.valnelio.service.error.NPException;

import java.util.List;

import org.apache.thrift.TException;

public class NPAPIDictionaryStore extends NPAPIBaseStore {
	
	private static NPAPIDictionaryStore _instance = null;
	
	private NPAPIDictionaryStore(){
		
	}
	
	public static NPAPIDictionaryStore sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPIDictionaryStore();
		}
		return _instance;
	}
	
	public int syncGrades() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTime(NPGrade.class);
		List<NPGrade> gradeList = dictionaryStore().syncGrades(lastUpdateTime);
		int updateCount = 0;
		// A null or empty response leaves both tables untouched and returns 0, so the stored sync
		// time does not move.
		if (gradeList != null && gradeList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPGrade.class);
			for (NPGrade grade : gradeList) {
				// Each grade's lastUpdateTime is passed to the sync record, which is saved only
				// after all grades are stored.
				syncEntity.setMaxTime(grade.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(gradeList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = gradeList.size();
		}
		return updateCount;
	}
	
	public int syncLocales() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTime(NPLocale.class);
		// Same pattern as syncGrades, with NPLocale as the sync key.
		List<NPLocale> localeList = dictionaryStore().syncLocales(lastUpdateTime);
		int updateCount = 0;
		if (localeList != null && localeList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPLocale.class);
			for (NPLocale locale : localeList) {
				syncEntity.setMaxTime(locale.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(localeList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = localeList.size();
		}
		return updateCount;
	}
	
	public int syncSchools() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTime(NPSchool.class);
		
		// Schools use their own sync record, so a failed school sync does not change the stored
		// times of the other lists.
		List<NPSchool> schoolList = dictionaryStore().syncSchools(lastUpdateTime);
		int updateCount = 0;
		if (schoolList != null && schoolList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPSchool.class);
			for (NPSchool school : schoolList) {
				syncEntity.setMaxTime(school.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(schoolList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = schoolList.size();
		}
		return updateCount;
	}
	
	public int syncContentProviders() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTime(NPContentProvider.class);
		// Content providers are stored with saveOrUpdateAll, so rows with an existing key are
		// updated rather than added again.
		List<NPContentProvider> contentProviderList = dictionaryStore().syncContentProviders(lastUpdateTime);
		int updateCount = 0;
		if (contentProviderList != null && contentProviderList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPContentProvider.class);
			for (NPContentProvider contentProvider : contentProviderList) {
				syncEntity.setMaxTime(contentProvider.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(contentProviderList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = contentProviderList.size();
		}
		return updateCount;
	}
	
	public int syncSubjects() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTime(NPSubject.class);
		// Subjects and subject-courses are separate classes, so each keeps its own sync time.
		List<NPSubject> subjectList = dictionaryStore().syncSubjects(lastUpdateTime);
		int updateCount = 0;
		if (subjectList != null && subjectList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPSubject.class);
			for (NPSubject subject : subjectList) {
				syncEntity.setMaxTime(subject.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(subjectList);
			dbStore().saveOrUpdate(syncEntity);
			updateCount = subjectList.size();
		}
		return updateCount;
	}
	
	public int syncSubjectCourses() throws NPException, TException, DbException{
		long lastUpdateTime = NPDataSyncManage.getLastSyncTime(NPSubjectCourse.class);
		
		List<NPSubjectCourse> subjectCourseList = dictionaryStore().syncSubjectCourses(lastUpdateTime);
		int updateCount = 0;
		if (subjectCourseList != null && subjectCourseList.size() > 0)
		{
			NPDataSyncManage syncEntity = NPDataSyncManage.getDataSyncEntity(NPSubjectCourse.class);
			for (NPSubjectCourse subjectCourse : subjectCourseList) {
				syncEntity.setMaxTime(subjectCourse.lastUpdateTime);
			}
			dbStore().saveOrUpdateAll(subjectCourseList);
			dbStore().saveOrUpdate(syncEntity);
			// The count is of rows returned by the service, not of rows that changed locally.
			updateCount = subjectCourseList.size();
		}
		return updateCount;
	}

}
