/*
 * Builds refresh-header label text by formatting the current system time with date and time shown
 * and all fields abbreviated.
 */
package com.handmark.pulltorefresh.library.talroro;

import android.app.Activity;
import android.text.format.DateUtils;

public class NPPullToRefresh {
	/**
	 * The time formatted is System.currentTimeMillis() at the moment of the call, read through
	 * ctx's application context, so ctx must not be null.
	 */
	public static String setingPullDownToRefreshLable(Activity ctx){
		// 设置下拉时显示得上次刷新时间， 如果有需要可以显示。 如果不需要显示在注释此处即可
		String label = DateUtils.formatDateTime(ctx.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		return label;
	}
	
	/**
	 * Gives the same text as setingPullDownToRefreshLable for the same moment.
	 */
	public static String setingonPullUpToRefreshLable(Activity ctx){
		// 设置上拉时显示得上次刷新时间， 如果有需要可以显示。 如果不需要显示在注释此处即可
		String label = DateUtils.formatDateTime(ctx.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		return label;
	}
}
