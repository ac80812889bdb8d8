/*
 * Holds a single lazily created instance of a store that declares no members of its own.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;

public class NPAPIHteStore extends NPAPIBaseStore {
	
	private static NPAPIHteStore _instance = null;
	
	private NPAPIHteStore(){
		
	}
	
	public static NPAPIHteStore sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPIHteStore();
		}
		return _instance;
	}
}
