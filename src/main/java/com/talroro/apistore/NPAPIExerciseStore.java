/*
 * Provides one shared, lazily created store instance; the class itself adds nothing to its base
 * store.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;

public class NPAPIExerciseStore extends NPAPIBaseStore {
	
	private static NPAPIExerciseStore _instance = null;
	
	private NPAPIExerciseStore(){
		
	}
	
	public static NPAPIExerciseStore sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPIExerciseStore();
		}
		return _instance;
	}
}
