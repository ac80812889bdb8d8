/*
 * Runs password recovery from the login screen: an unknown account is refused in an alert, and a
 * known one finishes the recovery screen, whose result is fed back to the login screen to fill the
 * account field. The newest mail in server.store holds the new password, which logs in and opens
 * MainActivity. alert and next come from AccountLoginActivityTest.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.widget.EditText;

import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.talroro.coursestudent.activity.AccountLoginActivityTest.alert;
import static com.talroro.coursestudent.activity.AccountLoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J5：找回密码，帐号带回帐号登录页，用邮件里的新密码登录 */
public class ForgetPasswordActivityTest extends NPServerTestBase {

    @Test
    public void unknownRefusedKnownResetAndFilledIn() throws Exception {
        // The user is registered on the server object directly, not through the API.
        server.user.registerUser("j5@example.com", "old555");
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.findViewById(R.id.login_forget_user_password).performClick();
        // The forget link starts the recovery screen, which the test then builds from that intent.
        Intent forget = next(login);
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class, forget).setup().get();
        EditText account = (EditText) a.findViewById(R.id.forget_account);
        account.setText("nobody@example.com");
        a.findViewById(R.id.forget_button).performClick();
        assertEquals("账号不存在", alert());

        account.setText("j5@example.com");
        a.findViewById(R.id.forget_button).performClick();
        idleUntil(a::isFinishing);
        // The recovery screen's result code and intent are handed to the login screen's result
        // handling by hand through receiveResult.
        shadowOf(login).receiveResult(forget, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("j5@example.com", ((EditText) login.findViewById(R.id.accountlogin_account)).getText().toString());

        // The newest mail is the one sent by the reset.
        String[] mail = server.store.mails.get(server.store.mails.size() - 1);
        ((EditText) login.findViewById(R.id.accountlogin_password)).setText(mail[2].replaceAll("\\D", ""));
        login.findViewById(R.id.login_button).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }
}
