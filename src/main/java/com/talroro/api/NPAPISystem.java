/*
 * Lazily creates one shared instance whose single request goes through
 * NPAsyncReflector.executeVerifyNetWork with the system store.
 */
package com.talroro.api;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.type.NPDeviceType;

public class NPAPISystem extends NPAPIBaseStore {

	private static NPAPISystem _instance = null;

	private NPAPISystem() {
	}

	public static NPAPISystem sharedInstance() {
		if (_instance == null) {
			_instance = new NPAPISystem();
		}
		return _instance;
	}

	public void checkVersion(NPOnClientCallback<Boolean> callback) {
		// Takes no caller input: the device type and both shorts are fixed here, and the casts
		// keep them short rather than int.
		NPAsyncReflector.executeVerifyNetWork(systemStore(), callback, "checkVersion", NPDeviceType.Android, (short)1, (short)12);
	}

}
