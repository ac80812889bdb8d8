/*
 * Returns one shared store instance, created on first use, with no behaviour beyond the base
 * store.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;

public class NPAPISystemStore extends NPAPIBaseStore {
	
	private static NPAPISystemStore _instance = null;
	
	private NPAPISystemStore(){
		
	}
	
	public static NPAPISystemStore sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPISystemStore();
		}
		return _instance;
	}
}
