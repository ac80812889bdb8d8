/*
 * Checks the about screen's version label and the toast after tapping check-version, then follows
 * the website link into WebSiteActivity, whose WebView must load the homework server root, and
 * that root must also answer HTTP 200.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.StudentHomeworkTestFragment;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J30：关于页显示版本、检查更新，官方网站在 WebView 中打开 */
public class AboutActivityTest extends NPServerTestBase {

    @Test
    public void versionCheckAndWebsite() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本：3.0.1", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        about.findViewById(R.id.about_checkversion).performClick();
        // The version check reports later, so the test idles until any toast exists before reading
        // it.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("发现新版本", ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.about_website).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        WebSiteActivity site = Robolectric.buildActivity(WebSiteActivity.class, next).setup().get();
        String url = shadowOf((WebView) site.findViewById(R.id.website_webview)).getLastLoadedUrl();
        assertEquals(StudentHomeworkTestFragment.HOMEWORK_SERVER_HOST + "/", url);
        // Opens a real connection to the loaded URL, so the host must be serving while the test
        // runs; only the status code is read.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }
}
