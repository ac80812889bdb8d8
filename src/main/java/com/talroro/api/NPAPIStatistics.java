/*
 * Lazily creates one shared instance and forwards course statistics requests: each method passes
 * the statistics store's shared instance, the callback, its operation name as a string and the
 * course id to NPAsyncReflector.executeVerifyToken, so results come back through the callback.
 */
package com.talroro.api;

import com.talroro.apistore.NPAPIStatisticsStore;
import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;

public class NPAPIStatistics extends NPAPIBaseStore {

	private static NPAPIStatistics _instance = null;

	private NPAPIStatistics() {
	}

	public static NPAPIStatistics sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPIStatistics();
		}
		return _instance;
	}

	public void getStatisticsCourseInfo(long courseId,
			NPOnClientCallback<Boolean> callback) {

		NPAsyncReflector.executeVerifyToken(
				NPAPIStatisticsStore.sharedInstance(), callback,
				"getStatisticsCourseInfo", courseId);
	}

	public void getExerciseSubInfoByTea(long courseId,
			NPOnClientCallback<Integer> callback) {

		NPAsyncReflector.executeVerifyToken(
				NPAPIStatisticsStore.sharedInstance(), callback,
				"getExerciseSubInfoByTea", courseId);
	}

}
