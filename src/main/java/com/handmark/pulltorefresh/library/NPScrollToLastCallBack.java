/*
 * Single-method callback; onScrollToLast takes a boxed Integer direction, so it may be null.
 */
package com.handmark.pulltorefresh.library;

public interface NPScrollToLastCallBack {

	void onScrollToLast(Integer direction);
}
