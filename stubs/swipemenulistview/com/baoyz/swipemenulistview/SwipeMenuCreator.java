// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview.SwipeMenuCreator)：为一行生成菜单项
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
