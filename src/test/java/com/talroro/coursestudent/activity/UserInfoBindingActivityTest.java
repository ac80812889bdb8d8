/*
 * Covers a third-party account's first login on three services. The first registers a new account
 * and binds it from UserInfoBindingActivity. The second binds an existing account through
 * BindingActivity, and the third binds one through TheThirdLoginActivity and
 * BindExistAccountActivity. sso clicks an icon on a LoginActivity that does not log in by itself
 * and checks which page starts; unless that page is MainActivity, it keeps the controller in the
 * static login field. main then expects that same LoginActivity to move on to MainActivity, so
 * each main call must follow such an sso. After each binding, the same icon must lead straight to
 * MainActivity.
 */
package com.talroro.coursestudent.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.talroro.coursestudent.activity.AccountLoginActivityTest.alert;
import static com.talroro.coursestudent.activity.AccountLoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J7：第三方帐号首次登录：注册新帐号并绑定，或绑定已有帐号；资料绑定页重建后只有一个 */
public class UserInfoBindingActivityTest extends NPServerTestBase {

    /** 登录页（不自动登录）点第三方图标，返回它启动的页面 */
    private static Intent sso(int icon, String expected) throws Exception {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("out", 23)).setup();
        c.get().findViewById(icon).performClick();
        Intent i = next(c.get());
        assertEquals(expected, i.getComponent().getClassName());
        // If MainActivity opened directly, there is nothing left to wait for, so the page is
        // destroyed now; otherwise main uses it later.
        if (expected.equals(MainActivity.class.getName())) c.destroy();
        else login = c;
        return i;
    }

    /**
     * Shared between sso and main and overwritten by each sso that stops at a binding page.
     */
    private static ActivityController<LoginActivity> login;

    /** 注册或绑定成功后登录页进入主页面 */
    private static void main() throws Exception {
        assertEquals(MainActivity.class.getName(), next(login.get()).getComponent().getClassName());
        login.destroy();
    }

    /** 绑定页：先错后对的密码 */
    private static void bind(Intent i, Class<? extends Activity> page) throws Exception {
        Activity a = Robolectric.buildActivity(page, i).setup().get();
        ((EditText) a.findViewById(R.id.binding_account)).setText("j7@example.com");
        ((EditText) a.findViewById(R.id.binding_password)).setText("wrong");
        // The first attempt with the wrong password must show 密码错误 and leave the page open for
        // another try.
        a.findViewById(R.id.binding_button).performClick();
        assertEquals("密码错误", alert());
        ((EditText) a.findViewById(R.id.binding_password)).setText("bind777");
        a.findViewById(R.id.binding_button).performClick();
        // The page finishes only after a successful bind.
        idleUntil(a::isFinishing);
    }

    @Test
    public void registerAndBindOrBindExistingThenLogIn() throws Exception {
        LoginActivityTest.notFirst();
        UMSocialService.setIdentity(SHARE_MEDIA.WEIXIN, "WX-J7", "tok", "7200", "微信小七", "");
        UserInfoBindingActivity u = Robolectric.buildActivity(UserInfoBindingActivity.class,
                sso(R.id.login_weixin_icon, UserInfoBindingActivity.class.getName())).setup().recreate().get();
        assertEquals(1, ((ViewGroup) u.findViewById(R.id.userinfobinging_fragment_container)).getChildCount());
        u.findViewById(R.id.buttonRegisterTalroRo).performClick();
        main();
        assertTrue(u.isFinishing());
        // The WeChat identity is now bound, so the icon must open MainActivity directly.
        sso(R.id.login_weixin_icon, MainActivity.class.getName());

        // The existing account used by the two bind paths; its password is the one bind enters
        // second.
        server.user.registerUser("j7@example.com", "bind777");
        UMSocialService.setIdentity(SHARE_MEDIA.QQ, "QQ-J7", "tok", "7200", "QQ小七", "");
        Intent qq = sso(R.id.login_qq_icon, UserInfoBindingActivity.class.getName());
        u = Robolectric.buildActivity(UserInfoBindingActivity.class, qq).setup().get();
        u.findViewById(R.id.buttonBindTalroro).performClick();
        bind(next(u), BindingActivity.class);
        main();
        assertTrue(u.isFinishing());
        sso(R.id.login_qq_icon, MainActivity.class.getName());

        UMSocialService.setIdentity(SHARE_MEDIA.SINA, "SN-J7", "tok", "7200", "新浪小七", "");
        Intent sina = sso(R.id.login_sina_icon, UserInfoBindingActivity.class.getName());
        // TheThirdLoginActivity is given the same extras as the binding page by retargeting the
        // Sina intent at it.
        TheThirdLoginActivity t = Robolectric.buildActivity(TheThirdLoginActivity.class,
                sina.setClass(u, TheThirdLoginActivity.class)).setup().get();
        t.findViewById(R.id.the_third_bindaccount).performClick();
        bind(next(t), BindExistAccountActivity.class);
        main();
        sso(R.id.login_sina_icon, MainActivity.class.getName());
    }
}
