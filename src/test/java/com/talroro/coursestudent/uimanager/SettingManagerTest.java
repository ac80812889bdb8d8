package com.talroro.coursestudent.uimanager;

import android.content.Intent;
import android.widget.EditText;

import com.talroro.coursestudent.R;
import com.talroro.coursestudent.activity.AboutActivity;
import com.talroro.coursestudent.activity.AccountBindingActivity;
import com.talroro.coursestudent.activity.CustomFeedBackActivity;
import com.talroro.coursestudent.activity.InitialModifyPasswordActivity;
import com.talroro.coursestudent.activity.LoginActivity;
import com.talroro.coursestudent.activity.MainActivity;
import com.talroro.db.NPDBUser;
import com.talroro.session.NPSessionStore;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.talroro.coursestudent.activity.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27 设置页各行打开各自的页面；J8 退出登录 */
public class SettingManagerTest extends NPServerTestBase {

    private static MainActivity settings() throws Exception {
        MainActivity a = open(1001);
        a.findViewById(R.id.menuSeting).performClick();
        return a;
    }

    @Test
    public void eachRowStartsItsScreen() throws Exception {
        MainActivity a = settings();
        int[] rows = {R.id.setting_accountbind, R.id.setting_password, R.id.setting_feedback, R.id.setting_about};
        Class<?>[] screens = {AccountBindingActivity.class, InitialModifyPasswordActivity.class, CustomFeedBackActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes the oldest intent from the shadow's queue, so rows and
            // screens must stay in the same order. Each click is checked before the next one, so a
            // row that starts nothing, or starts two screens, breaks the pairing.
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void logoutReturnsToAnEmptyLoginAndEndsTheSession() throws Exception {
        MainActivity a = settings();
        // The token is read before the click so that the server-side lookup at the end uses the
        // token the app held while logged in.
        String token = NPSessionStore.sharedSession().getToken();
        a.findViewById(R.id.setting_logout).performClick();
        // Logout completes through asynchronous callbacks, so the main looper is pumped until the
        // activity is finishing (about 10 s at most). Only then is the started intent checked.
        idleUntil(a::isFinishing);
        Intent out = shadowOf(a).getNextStartedActivity();
        // getIntExtra returns the default 0 when "out" is absent, so a logout intent without the
        // extra fails here rather than passing silently.
        assertEquals(23, out.getIntExtra("out", 0));
        assertNull(server.store.userByToken(token));
        assertNull(NPDBUser.sharedInstance().getLoginUserInfo());

        // The LoginActivity is built with the exact intent MainActivity started, which checks how
        // the login screen reacts to that intent. Both fields must be empty, and no further
        // activity may be started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, out).setup().get();
        assertEquals("", ((EditText) login.findViewById(R.id.login_userName_editText)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.login_userPassword)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
