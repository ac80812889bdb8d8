/*
 * WebView for rich-text HTML that hides both scrollbars as soon as it is built from layout XML.
 */
package com.talroro.control.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 *
 * Description  显示富文本(HTML)内容的WebView
 */
public class NPWebView extends WebView {

    public NPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }
}
