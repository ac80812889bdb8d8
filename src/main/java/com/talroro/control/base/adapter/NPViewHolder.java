/*
 * Empty holder class with only a no-argument constructor and no fields.
 */
package com.talroro.control.base.adapter;

/**
 *
 * Description  用于给View绑定对应对象，然后就可以和对象绑定了
 */
public class  NPViewHolder {
    public NPViewHolder(){

    }
}
