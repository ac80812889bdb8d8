/*
 * Walks the registration screen opened from LoginActivity twice: once with a phone number and an
 * SMS code, once with an email and the image code from NPSecurityCode. After each registration,
 * LoginActivity must go on to MainActivity. The account check runs when the account field loses
 * focus, so type focuses a field before setting its text, and open ends by moving focus to the
 * code field. toast waits until the latest toast matches a string resource, because checks and
 * requests finish asynchronously. The last test only needs idling two seconds after recreate to
 * run without an exception.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.talroro.control.securitycode.NPSecurityCode;
import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.talroro.coursestudent.activity.AccountLoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3：注册（手机+短信验证码，或邮箱+图片验证码），注册后登录页自动登录 */
public class RegisterUserActivityTest extends NPServerTestBase {

    private static void toast(int id) throws Exception {
        String text = org.robolectric.RuntimeEnvironment.getApplication().getString(id);
        // If the wait ends without a match, the assertion after it reports both the expected and
        // the actual text.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** 登录页进入注册页，填写账号（离开输入框即校验）与两次密码 */
    private static RegisterUserActivity open(LoginActivity login, String account, String password) {
        login.findViewById(R.id.login_register).performClick();
        RegisterUserActivity a = Robolectric.buildActivity(RegisterUserActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        type(a, R.id.txtuserEmail, account);
        type(a, R.id.txtuserPassword, password);
        type(a, R.id.txtmakesure, password);
        // Moving focus to the code field makes the account field lose focus, which starts its
        // check.
        a.findViewById(R.id.txtcode).requestFocus();
        return a;
    }

    private static void type(RegisterUserActivity a, int id, String text) {
        // Focusing first means that a later focus change counts as leaving this field.
        a.findViewById(id).requestFocus();
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void takenRefusedPhoneAndEmailRegisterThenLogIn() throws Exception {
        LoginActivityTest.notFirst();
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        // This number must be refused as already registered, shown by the binding_phone_enable2
        // toast.
        open(c.get(), "13800000001", "reg303");
        toast(R.string.binding_phone_enable2);

        RegisterUserActivity a = open(c.get(), "13700000303", "reg303");
        a.findViewById(R.id.txt_getcode).performClick();
        toast(R.string.binding_send_success);
        // server.user.codes holds the SMS code the server sent to this number.
        type(a, R.id.txtcode, server.user.codes.get("13700000303"));
        a.findViewById(R.id.btnregister).performClick();
        toast(R.string.user_register_succeed);
        assertTrue(a.isFinishing());
        // The LoginActivity that opened registration logs in with the new account and starts
        // MainActivity; it is destroyed before the email round.
        assertEquals(MainActivity.class.getName(), next(c.get()).getComponent().getClassName());
        c.destroy();

        // The out extra 23 is what these tests pass to get a LoginActivity that does not log in by
        // itself with the phone account's saved session.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("out", 23)).setup().get();
        a = open(login, "j3@example.com", "reg303");
        ImageView checked = (ImageView) a.findViewById(R.id.imageuserEmail);
        // The email check is asynchronous; the icon switches to check_fragment_choose once the
        // address is accepted.
        idleUntil(() -> checked.getDrawable() != null && shadowOf(checked.getDrawable()).getCreatedFromResId() == R.drawable.check_fragment_choose);
        // getCode gives the image code currently shown, so it can be typed in as a user would.
        type(a, R.id.txtcode, NPSecurityCode.getInstance().getCode());
        a.findViewById(R.id.btnregister).performClick();
        toast(R.string.user_register_succeed);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    /** 校验过的账号又改了：未离开输入框就点注册，或改成错误格式再离开，都不按旧的校验注册 */
    @Test
    public void anEditedAccountIsCheckedAgain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("out", 23)).setup().get();
        RegisterUserActivity a = open(login, "j3b@example.com", "reg084");
        ImageView checked = (ImageView) a.findViewById(R.id.imageuserEmail);
        idleUntil(() -> checked.getDrawable() != null && shadowOf(checked.getDrawable()).getCreatedFromResId() == R.drawable.check_fragment_choose);
        type(a, R.id.txtcode, NPSecurityCode.getInstance().getCode());
        // The email changes while focus stays in the field, so no new check runs; register must
        // refuse with user_email_error instead of relying on the earlier check.
        type(a, R.id.txtuserEmail, "j3c@example.com");
        a.findViewById(R.id.btnregister).performClick();
        toast(R.string.user_email_error);
        // A malformed address followed by leaving the field gets the binding_user_hint2 toast, and
        // register still refuses.
        type(a, R.id.txtuserEmail, "j3c@example");
        a.findViewById(R.id.txtcode).requestFocus();
        toast(R.string.binding_user_hint2);
        a.findViewById(R.id.btnregister).performClick();
        toast(R.string.user_email_error);
    }

    /** 验证码未到就按返回键离开，或倒计时中屏幕旋转（页面重建）：旧页面的倒计时不再走 */
    @Test
    public void leavingBeforeOrWhileTheCodeCountsDown() throws Exception {
        ActivityController<RegisterUserActivity> back = Robolectric.buildActivity(RegisterUserActivity.class).setup();
        type(back.get(), R.id.txtuserEmail, "13700000040");
        back.get().findViewById(R.id.txt_getcode).performClick();
        // Back is pressed before the code request answers; the page must finish.
        back.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(back.get().isFinishing());
        back.pause().stop().destroy();

        ActivityController<RegisterUserActivity> c = Robolectric.buildActivity(RegisterUserActivity.class).setup();
        type(c.get(), R.id.txtuserEmail, "13700000041");
        c.get().findViewById(R.id.txt_getcode).performClick();
        toast(R.string.binding_send_success); // 请求依次执行：前一页的验证码已先到
        // Recreating mid-countdown and then idling two seconds runs any pending ticks from the old
        // page, which must not throw.
        c.recreate();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
