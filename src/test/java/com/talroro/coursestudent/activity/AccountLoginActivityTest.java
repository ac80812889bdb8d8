/*
 * Drives the account login screen under Robolectric against the test server from NPServerTestBase.
 * It registers a user through the API, then clicks login with an empty account, an empty password,
 * a wrong password and finally the right one. Local checks show as toasts, the server's refusal
 * shows as a SweetAlertDialog, and success starts MainActivity, sets RESULT_OK and stores the
 * password. The two static helpers are also used by other tests.
 */
package com.talroro.coursestudent.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.talroro.api.NPAPIUser;
import com.talroro.coursestudent.R;
import com.talroro.db.NPDBUser;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J2：帐号密码登录 */
public class AccountLoginActivityTest extends NPServerTestBase {

    /** 等到下一个被启动的页面 */
    static Intent next(Activity a) throws Exception {
        // peek leaves the queued intent in place, so the get below still returns it and removes it
        // from the queue.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** 等到提示框，返回其内容 */
    static String alert() throws Exception {
        // The wait holds until the latest dialog is a SweetAlertDialog; a newer dialog of another
        // type would keep it waiting.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    @Test
    public void emptyWrongThenRightPasswordOpensMain() throws Exception {
        Result<Boolean> r = new Result<Boolean>();
        NPAPIUser.sharedInstance().registerUser("j2@example.com", "j2pass", r);
        // Waiting on the result ensures the account exists on the server before the screen is
        // built.
        r.get();
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        EditText account = (EditText) a.findViewById(R.id.accountlogin_account);
        EditText password = (EditText) a.findViewById(R.id.accountlogin_password);
        // With both fields empty the account check fires first; the toast is read without idling,
        // so this check needs no server round trip.
        a.findViewById(R.id.login_button).performClick();
        assertEquals(a.getString(R.string.user_infor_null), ShadowToast.getTextOfLatestToast());
        account.setText("j2@example.com");
        a.findViewById(R.id.login_button).performClick();
        // With only the account filled, the password check is what fails.
        assertEquals(a.getString(R.string.user_password_null), ShadowToast.getTextOfLatestToast());

        password.setText("wrong");
        a.findViewById(R.id.login_button).performClick();
        // The wrong password passes the local checks and is refused by the server, which reports
        // it in an alert rather than a toast.
        assertEquals("密码错误", alert());
        password.setText("j2pass");
        a.findViewById(R.id.login_button).performClick();
        // Success starts MainActivity, finishes with RESULT_OK and saves the typed password in the
        // local login info.
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("j2pass", NPDBUser.sharedInstance().getLoginUserInfo().getPassword());
    }
}
