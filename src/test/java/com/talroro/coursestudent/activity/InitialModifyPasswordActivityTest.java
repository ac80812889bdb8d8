/*
 * Changes a password across two screens. The first takes the old password plus the code held by
 * NPSecurityCode and, once the server accepts them, finishes and passes the old password to the
 * second, which sets the new one. A wrong old password keeps the first screen open with a HUD
 * message. Afterwards the new password logs in and the locally saved login info holds it.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talroro.api.NPAPIUser;
import com.talroro.control.securitycode.NPSecurityCode;
import com.talroro.coursestudent.R;
import com.talroro.db.NPDBUser;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.user.NPSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J26：原密码 + 验证码 → 新密码；原密码错误被拒绝；新密码可登录，保存的登录信息随之更新 */
public class InitialModifyPasswordActivityTest extends NPServerTestBase {

    /**
     * Logs in through the API and returns the session delivered to the callback.
     */
    private static NPSession login(String account, String password) throws Exception {
        Result<NPSession> r = new Result<NPSession>();
        NPAPIUser.sharedInstance().login(account, password, r);
        return r.get();
    }

    /**
     * The field with the newpass id takes the old password on this screen, as its hint shows; the
     * code is copied from NPSecurityCode so the code check passes.
     */
    private static void next(InitialModifyPasswordActivity a, String password) {
        ((EditText) a.findViewById(R.id.initial_password_newpass)).setText(password);
        ((EditText) a.findViewById(R.id.initial_verification_code)).setText(NPSecurityCode.getInstance().getCode());
        a.findViewById(R.id.navitationRightTextBut).performClick();
    }

    /** SimpleHUD 提示框中的文字 */
    static String hud() {
        // The HUD's content view holds a layout whose last child is read as the message, so this
        // depends on that child order.
        ViewGroup layout = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) layout.getChildAt(layout.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void wrongOldPasswordRefusedNewPasswordLogsIn() throws Exception {
        Result<Boolean> r = new Result<Boolean>();
        NPAPIUser.sharedInstance().registerUser("13726260000", "old123", r);
        r.get();
        login("13726260000", "old123");

        InitialModifyPasswordActivity first = Robolectric.buildActivity(InitialModifyPasswordActivity.class).setup().get();
        assertEquals("请输入原密码", ((EditText) first.findViewById(R.id.initial_password_newpass)).getHint().toString());
        next(first, "bad999");
        // The server refuses the old password, the HUD shows it and no next screen starts.
        idleUntil(() -> hud().equals("原密码错误"));
        assertEquals("原密码错误", hud());
        assertNull(shadowOf(first).getNextStartedActivity());

        next(first, "old123");
        idleUntil(first::isFinishing);
        Intent intent = shadowOf(first).getNextStartedActivity();
        // The second screen receives the accepted old password as an extra.
        assertEquals("old123", intent.getStringExtra("password"));
        NotifyPassWordActivity second = Robolectric.buildActivity(NotifyPassWordActivity.class, intent).setup().get();
        ((EditText) second.findViewById(R.id.password_newpass)).setText("new456");
        ((EditText) second.findViewById(R.id.password_againnewpass)).setText("new456");
        second.findViewById(R.id.navitationRightTextBut).performClick();
        idleUntil(second::isFinishing);
        assertEquals("修改成功", hud());
        // The locally saved login info is updated to the new password.
        assertEquals("new456", NPDBUser.sharedInstance().getLoginUserInfo().getPassword());
        // The server now accepts the new password and reports it for the account.
        assertEquals("new456", login("13726260000", "new456").user.userPwd);
    }
}
