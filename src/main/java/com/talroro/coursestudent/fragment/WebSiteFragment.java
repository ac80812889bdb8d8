/*
 * Shows the site at StudentHomeworkTestFragment.HOMEWORK_SERVER_HOST in an embedded WebView with
 * JavaScript enabled, under a navigation bar whose back button calls backClick.
 */
package com.talroro.coursestudent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;

/**
 * 官方网站
 */
public class WebSiteFragment extends NPBaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_web_site, container, false);
		setNavitationBar(view, getResources().getString(R.string.website_title), R.drawable.title_return, -1);
		WebView webView = (WebView) view.findViewById(R.id.website_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());//在本页面内打开链接
		// Loads the root path of that host, and does so each time onCreateView runs, so a
		// recreated view starts from the top page again.
		webView.loadUrl(StudentHomeworkTestFragment.HOMEWORK_SERVER_HOST + "/");
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.navitationLeftBut) backClick(v);
	}
}
