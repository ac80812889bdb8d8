/*
 * Lazily creates one shared instance and forwards score-rank, percentage and grasp-rate requests
 * to NPAsyncReflector.executeVerifyToken. Each method passes the store from statisticsStore3(),
 * the callback, its own name as a string and its arguments in declaration order. The callback's
 * type parameter is the only place the expected result type is stated.
 */
package com.talroro.api;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.statistics.NPHTEPercentageSummary;
import com.valnelio.service.statistics.NPStuCourseScoreRankSummary;
import com.valnelio.service.statistics.NPStuHTEScoreRankSummary;
import com.valnelio.service.statistics.NPStuKPAvgGraspRateSummary;
import com.valnelio.service.statistics.NPStuSecKPGraspRateSummary;
import com.valnelio.service.type.NPStatisticsOrderBy;

/**
 * 学情分析第三版增加的接口
 * 
 */

public class NPAPIStatistics3 extends NPAPIBaseStore{

	private static NPAPIStatistics3 _instance = null;

	private NPAPIStatistics3() {
	}

	/**
	 * Creates the object on the first call and returns that same object on every later call.
	 */
	public static NPAPIStatistics3 sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPIStatistics3();
		}
		return _instance;
	}
	
	/**
	 * The ordering choice goes after the two ids, and getAllStuKPGraspRate passes its arguments in
	 * the same shape.
	 */
	public void getAllStuCourseScoreRank(long courseId, long classId,
		NPStatisticsOrderBy orderByWay,
		NPOnClientCallback<NPStuCourseScoreRankSummary> callback)
	{
		NPAsyncReflector.executeVerifyToken(statisticsStore3(), callback, "getAllStuCourseScoreRank",
				courseId, classId, orderByWay);
	}
	
	/**
	 * Takes a student id where the class-level calls take a class id.
	 */
	public void getStuAllHteScoreRank(long courseId, long stuId,
		NPOnClientCallback<NPStuHTEScoreRankSummary> callback)
	{
		NPAsyncReflector.executeVerifyToken(statisticsStore3(), callback, "getStuAllHteScoreRank",
				courseId, stuId);
	}
	
	public void getAllHtePercentage(long courseId, long classId,
		NPOnClientCallback<NPHTEPercentageSummary> callback)
	{
		NPAsyncReflector.executeVerifyToken(statisticsStore3(), callback, "getAllHtePercentage",
				courseId, classId);
	}
	
	public void getAllStuKPGraspRate( long courseId, long classId,
		NPStatisticsOrderBy orderByWay,
		NPOnClientCallback<NPStuKPAvgGraspRateSummary> callback)
	{
		NPAsyncReflector.executeVerifyToken(statisticsStore3(), callback, "getAllStuKPGraspRate",
				courseId, classId, orderByWay);
	}
	
	/**
	 * Shares its summary type with getClassKPGraspRate. The two differ only in keying on a student
	 * id instead of a class id, and in the name string.
	 */
	public void getStuKPGraspRate(long courseId, long stuId,
		NPOnClientCallback<NPStuSecKPGraspRateSummary> callback)
	{
		NPAsyncReflector.executeVerifyToken(statisticsStore3(), callback, "getStuKPGraspRate",
				courseId, stuId);
	}
	
	public void getClassKPGraspRate(long courseId, long classId,
		NPOnClientCallback<NPStuSecKPGraspRateSummary> callback)
	{
		NPAsyncReflector.executeVerifyToken(statisticsStore3(), callback, "getClassKPGraspRate",
				courseId, classId);
	}
}
