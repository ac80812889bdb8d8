package com.talroro.reflector;

import com.talroro.error.NPError;

public abstract class NPOnClientCallback<T> {
	/**
	 * 当反射出错时
	 *
	 * @param error
	 */
	public abstract void onError(final NPError error);


	/**
	 * 当反射成功时
	 *
	 * @param result
	 */
	public abstract void onSuccess(final T result);
}
