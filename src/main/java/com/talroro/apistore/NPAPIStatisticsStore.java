/*
 * Fetches per-course statistics from a remote statistics service and caches them locally,
 * replacing what was stored for that course rather than syncing by time.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.valnelio.service.error.NPException;
import com.valnelio.service.statistics.NPExerciseTotalInfoTeaDTO;
import com.valnelio.service.statistics.NPStatisticsCourseInfo;

import java.util.List;

import org.apache.thrift.TException;

public class NPAPIStatisticsStore extends NPAPIBaseStore {
	
	private static NPAPIStatisticsStore _instance = null;
	
	private NPAPIStatisticsStore(){
		
	}
	
	public static NPAPIStatisticsStore sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPIStatisticsStore();
		}
		return _instance;
	}
	
	public boolean getStatisticsCourseInfo(long courseId) throws NPException, TException, DbException{
		
		NPStatisticsCourseInfo statisticsCourseInfo = statisticsStore().getStatisticsCourseInfo(courseId, this.token());
		if (statisticsCourseInfo != null)
		{
			// The row's uid is set to the course id, so there is one stored statistics row per
			// course and each fetch overwrites it.
			statisticsCourseInfo.uid = courseId;
			dbStore().saveOrUpdate(statisticsCourseInfo);
			return true;
		}
		else
			return false;
	}
	
	public int getExerciseSubInfoByTea(long courseId) throws NPException, TException, DbException {
		List<NPExerciseTotalInfoTeaDTO> exerciseTotalInfoTeaDTOs = statisticsStore().getExerciseSubInfoByTea(courseId, this.token());
		// The delete runs before the null check, so a null or empty response clears the cached
		// rows for the course and returns 0.
		dbStore().delete(NPExerciseTotalInfoTeaDTO.class, WhereBuilder.b("courseId", "=", courseId));
		if (exerciseTotalInfoTeaDTOs != null && exerciseTotalInfoTeaDTOs.size() > 0)
		{
			dbStore().saveOrUpdateAll(exerciseTotalInfoTeaDTOs);
			return exerciseTotalInfoTeaDTOs.size();
		}
		return 0;
	}

}
