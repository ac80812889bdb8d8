/*
 * Provides one shared, lazily created store instance that adds no methods or fields beyond its
 * base class.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;

public class NPAPIDiscussStore extends NPAPIBaseStore {
	private static NPAPIDiscussStore _instance = null;
	
	private NPAPIDiscussStore(){
		
	}
	
	public static NPAPIDiscussStore sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPIDiscussStore();
		}
		return _instance;
	}
}
