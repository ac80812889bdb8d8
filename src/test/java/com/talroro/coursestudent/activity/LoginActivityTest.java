/*
 * Drives the login screen through Robolectric against the server from NPServerTestBase. A first
 * launch sends the user to the three-page guide. Later launches show an empty login form or, when
 * a session was already saved, go straight to MainActivity. Third-party logins are checked by
 * seeding identities in UMSocialService and clicking the icons: an identity with no bound account
 * leads to UserInfoBindingActivity, and a bound one opens MainActivity. The last test checks which
 * scheme App picks for the homework host, depending on the talroro.host system property.
 */
package com.talroro.coursestudent.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.talroro.api.NPAPIUser;
import com.talroro.coursestudent.App;
import com.talroro.coursestudent.R;
import com.talroro.coursestudent.fragment.StudentHomeworkTestFragment;
import com.talroro.standin.NPServerTestBase;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.user.NPSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static com.talroro.coursestudent.activity.AccountLoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1：首次启动显示一次引导页，之后是登录页或自动登录；J6：第三方登录 */
public class LoginActivityTest extends NPServerTestBase {

    @Test
    public void guideShowsOnceThenTheLoginScreen() throws Exception {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No preference has been written yet, so the first intent this fresh LoginActivity starts
        // must be the guide.
        Intent guide = shadowOf(first).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), guide.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, guide).setup().get();
        ViewPager pager = (ViewPager) splash.findViewById(R.id.splash_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jump to the last of the three pages (index 2) without animation, then idle the looper so
        // the page is laid out before it is clicked.
        pager.setCurrentItem(2, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The click must close the guide; the second launch below then shows that the first-run
        // state was recorded.
        pager.getChildAt(0).performClick();
        assertTrue(splash.isFinishing());

        // Second launch in the same test: a null next intent means neither the guide nor an
        // automatic login ran, and the account field is empty because nobody has logged in yet.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("", ((EditText) again.findViewById(R.id.login_userName_editText)).getText().toString());
    }

    /** 引导页已看过 */
    static void notFirst() {
        // Mode 0 is Context.MODE_PRIVATE; commit writes synchronously, so a LoginActivity built
        // right after reads the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", 0).edit().putBoolean("isFirstIn", false).commit();
    }

    @Test
    public void savedAccountLogsInByItself() throws Exception {
        notFirst();
        // Register and log in through the API first; r.get() waits for the callback, so the
        // session exists before LoginActivity is built and can log in by itself.
        server.user.registerUser("j1@example.com", "auto123");
        Result<NPSession> r = new Result<NPSession>();
        NPAPIUser.sharedInstance().login("j1@example.com", "auto123", r);
        r.get();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The activity must both start MainActivity and finish itself, so the login form does not
        // stay on the back stack.
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void unboundIdentityGoesToBindingBoundOneOpensMain() throws Exception {
        notFirst();
        // Only the QQ identity is bound to an account on the server; the SINA identity exists only
        // in UMSocialService, so the two icons take different branches.
        server.user.RegisterAndBind(NPOAuthServerType.QQ, "QQ-J6", "", "", true, "小六", "");
        UMSocialService.setIdentity(SHARE_MEDIA.QQ, "QQ-J6", "tok6", "7200", "小六", "http://img/6.png");
        UMSocialService.setIdentity(SHARE_MEDIA.SINA, "SINA-J6", "tok7", "3600", "新浪小七", "");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.login_sina_icon).performClick();
        Intent bind = next(a);
        assertEquals(UserInfoBindingActivity.class.getName(), bind.getComponent().getClassName());
        // The binding screen receives the third-party nickname and uid as string extras.
        assertEquals("新浪小七", bind.getStringExtra("userName"));
        assertEquals("SINA-J6", bind.getStringExtra("uId"));

        a.findViewById(R.id.login_qq_icon).performClick();
        Intent main = next(a);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("QQ", main.getStringExtra("appName"));
        // setIdentity takes the expiry as the string "7200", but MainActivity must receive it as a
        // long; getLongExtra falls back to 0 if the extra is missing or has another type.
        assertEquals(7200L, main.getLongExtra("expires_in", 0));
    }

    /** 没有 talroro.host 时 App 以 https 访问平台的主机；指向本机替身服务器时仍用 http */
    @Test
    public void platformHostsAreReachedOverHttps() throws Exception {
        // clearProperty returns the previous value, which is kept so it can be restored; with the
        // property gone, App must use the platform host over https.
        String standIn = System.clearProperty("talroro.host");
        App app = new App();
        // attachBaseContext is protected, so it is called through reflection to give the bare App
        // a base context before onCreate, as the framework would.
        ReflectionHelpers.callInstanceMethod(App.class, app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        app.onCreate();
        assertEquals("https://portal.edu-platform.example", StudentHomeworkTestFragment.HOMEWORK_SERVER_HOST);

        System.setProperty("talroro.host", standIn);
        // Running onCreate again after restoring the property shows the host is recomputed on each
        // onCreate and falls back to http for that host.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("http://" + standIn, StudentHomeworkTestFragment.HOMEWORK_SERVER_HOST);
    }
}
