/*
 * Shows a single homework or test item inside a WebView. onCreateView reads the item and course id
 * from the launching intent, then initview sets up the WebView clients and calls loadingData.
 * loadingData builds a URL from HOMEWORK_SERVER_HOST, the item's uid, the course id and the
 * session token, choosing a review page for a submitted item and an answering page otherwise. A
 * progress bar follows load progress through ProgressChromeClient, and a load error swaps the
 * WebView for an error layout that retries when tapped. The right navigation button runs a script
 * in the page to toggle its question navigation.
 */
package com.talroro.coursestudent.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.talroro.control.base.fragment.NPBaseFragment;
import com.talroro.coursestudent.R;
import com.talroro.session.NPSessionStore;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valnelio.service.Hte.NPStudentHte;

public class StudentHomeworkTestFragment extends NPBaseFragment {

    @ViewInject(R.id.website_webview)
    private WebView mWebView;
    @ViewInject(R.id.progressLoading)
    private ProgressBar progressLoading;
    @ViewInject(R.id.loadingErrorLayout)
    private RelativeLayout loadingErrorLayout;

    /**
     * Static and read on every load, so whatever value it holds when loadingData runs becomes the
     * start of the URL.
     */
    public static String HOMEWORK_SERVER_HOST;
    private Long mCourseId;
	private NPStudentHte mStudentHte;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_homework_test, container, false);
        ViewUtils.inject(this, view);
        Intent intent = getActivity().getIntent();
        // Null when the intent has no "studentHte" extra; loadingData then shows the error layout
        // instead of loading a page.
        mStudentHte = (NPStudentHte) intent.getSerializableExtra("studentHte");
        mCourseId = intent.getLongExtra("courseId",0);
        initview(view);
        return view;
    }

    private void initview(View v) {
        setNavitationBar(v, null, "取消", "答题卡");

        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            // Every link the page follows is loaded in this same WebView rather than handed to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressLoading.setVisibility(View.VISIBLE);
                progressLoading.setProgress(0);
            };

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            };

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadingErrorLayout.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            };

        });
        loadingErrorLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadingData();
            }
        });
        // JavaScript must stay on for the script that the right navigation button runs.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true); // 可以缩放
        mWebView.getSettings().setBuiltInZoomControls(true); // 设置出现缩放工具
        mWebView.setWebChromeClient(new ProgressChromeClient());

        loadingData();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    private void loadingData()
    {
        if(mStudentHte == null){
            loadingErrorLayout.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        }else {
            // Both views are reset first, so a retry after an error shows the WebView again.
            loadingErrorLayout.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            // Example: serial number 3 and name "Unit 1" give the title "3.Unit 1".
            String title = mStudentHte.getSerialNo() + "." + mStudentHte.name;
            mBarTitle.setText(title);
            String urlPath;
            // Submitted items open the review page and others open the answering page; both pass
            // the same HteId, courseId and ssotoken parameters.
            if(mStudentHte.isSubmit){
                urlPath = HOMEWORK_SERVER_HOST+"/Exercise/ReviewHteSingle?HteId="+mStudentHte.uid+"&courseId="+mCourseId+"&ssotoken="+ NPSessionStore.sharedSession().getToken();
            }else{
                urlPath = HOMEWORK_SERVER_HOST+"/Exercise/DoHteSingle?HteId="+mStudentHte.uid+"&courseId="+mCourseId+"&ssotoken="+ NPSessionStore.sharedSession().getToken();
            }
            mWebView.loadUrl(urlPath);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navitationLeftBut:
            case R.id.navitationLeftTextBut: {
                backClick(view);
            }
                break;
            case R.id.navitationRightBut:
            case R.id.navitationRightTextBut:
                // Runs jQuery in the loaded page to show or hide its element with id qnavigation,
                // so it works only when the page provides jQuery and that element.
                mWebView.loadUrl("javascript:$('#qnavigation').toggle();");
                break;
            default:
                break;
        }
    }

    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressLoading.setProgress(newProgress);
            // At 100 the bar is hidden; onPageStarted shows it again for the next load.
            if (newProgress == 100) {
                progressLoading.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

    }
}
