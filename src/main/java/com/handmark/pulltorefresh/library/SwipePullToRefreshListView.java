/*
 * Puts a SwipeMenuListView inside the pull-to-refresh base, so one list has both pull-to-refresh
 * and swipe-out menus. The base class builds the inner list through createRefreshableView and
 * pulls along the vertical axis.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * 可下拉刷新、可侧滑出菜单的列表，布局中以 R.id.listViewContro 引用
 */
public class SwipePullToRefreshListView extends PullToRefreshAdapterViewBase<SwipeMenuListView> {

	public SwipePullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	@Override
	protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
		// The layout's attributes are passed on too, so list attributes set in XML reach the inner
		// list.
		SwipeMenuListView lv = new SwipeMenuListView(context, attrs);
		// 与 ListActivity/ListFragment 的约定一致
		lv.setId(android.R.id.list);
		return lv;
	}
}
