/*
 * List adapter base whose item id is the row position, so subclasses need not supply ids.
 */
package com.talroro.control.base.adapter;

import android.widget.BaseAdapter;

/**
 *
 * Description  列表adapter父类
 */
public abstract class NPBaseAdapter extends BaseAdapter {

    @Override
    public long getItemId(int position) {
        return position;
    }
}
