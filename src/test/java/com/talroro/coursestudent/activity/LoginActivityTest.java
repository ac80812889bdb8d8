package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1：首次启动显示一次引导页，之后是登录页 */
public class LoginActivityTest extends NPServerTestBase {

    @Test
    public void guideShowsOnceThenTheLoginScreen() throws Exception {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent guide = shadowOf(first).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), guide.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, guide).setup().get();
        ViewPager pager = (ViewPager) splash.findViewById(R.id.splash_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        pager.getChildAt(0).performClick();
        assertTrue(splash.isFinishing());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("", ((EditText) again.findViewById(R.id.login_userName_editText)).getText().toString());
    }
}
