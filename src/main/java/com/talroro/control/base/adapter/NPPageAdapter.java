/*
 * Abstract contract for paging adapters: subclasses supply an item count and a view.
 */
package com.talroro.control.base.adapter;

import android.view.View;

/**
 *
 * Description  分页GridView adapter父类
 */
public abstract class NPPageAdapter {

    public abstract  int getCount();

    public abstract View getView();
}
