/*
 * Walks one registered user through four binding flows: changing the phone after a password check,
 * binding a new phone, binding an email, and binding an email through the binding screen in email
 * mode. Verification codes are read from server.user.codes and stored results from server.store.
 * Each screen is built from the intent the previous one started, so the test follows the app's own
 * navigation. succeeded counts bind-success broadcasts across the application, so its expected
 * value grows by one with each successful bind. checkPhone returns false for a number now bound
 * and true for one never bound.
 */
package com.talroro.coursestudent.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroro.api.NPAPIUser;
import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.user.NPSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29：验证密码后更换手机、绑定新手机、绑定邮箱（已被注册的邮箱被拒绝），每次都广播 binduseraccount.succeed；
 *  验证码只对发往的号码有效；邮箱模式按邮箱发码并保存为邮箱 */
public class ChangeUserAccountActivityTest extends NPServerTestBase {

    /**
     * Builds and fully sets up the activity; the bind screens below pass a null intent.
     */
    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** 重建（如旋转屏幕）后容器中只有一个页面 */
    private static <T extends Activity> T recreated(Class<T> c, Intent intent, int container) {
        // recreate destroys and rebuilds the activity; a single child in the container shows the
        // fragment was not added a second time.
        T a = Robolectric.buildActivity(c, intent).setup().recreate().get();
        assertEquals(1, ((ViewGroup) a.findViewById(container)).getChildCount());
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * The assert after the wait reports the toast that was actually shown if it differs.
     */
    private static void click(Activity a, int id, String toast) throws Exception {
        a.findViewById(id).performClick();
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Counts every matching broadcast sent so far, so the test compares against running totals of
     * 1, 2 and 3.
     */
    private static long succeeded() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.talroro.binduseraccount.succeed".equals(i.getAction())).count();
    }

    @Test
    public void changePhoneBindPhoneAndEmail() throws Exception {
        Result<Boolean> r = new Result<Boolean>();
        NPAPIUser.sharedInstance().registerUser("13729290000", "pw2929", r);
        r.get();
        Result<NPSession> s = new Result<NPSession>();
        NPAPIUser.sharedInstance().login("13729290000", "pw2929", s);
        // The uid is needed to read this user's record from server.store later.
        long uid = s.get().user.uid;

        ChangeUserAccountActivity change = start(ChangeUserAccountActivity.class, new Intent().putExtra("name", "phone").putExtra("accountName", "13729290000"));
        assertEquals("13729290000", ((TextView) change.findViewById(R.id.changeaccount_name)).getText().toString());
        // The button starts the password screen; getNextStartedActivity consumes that intent.
        change.findViewById(R.id.changeaccount_button).performClick();
        InputPassWordActivity password = recreated(InputPassWordActivity.class, shadowOf(change).getNextStartedActivity(), R.id.container_inputpasswordfragment);
        type(password, R.id.txt_input_password, "pw2929");
        password.findViewById(R.id.btn_input_password).performClick();
        // The next screen starts only after the server has accepted the password.
        idleUntil(() -> shadowOf(password).peekNextStartedActivity() != null);
        BindingUserInforAcivity phone = recreated(BindingUserInforAcivity.class, shadowOf(password).getNextStartedActivity(), R.id.container_bindinguserinforfragment);
        type(phone, R.id.txt_changeuser_account, "13729290001");
        click(phone, R.id.txt_getcode, "发送成功!");
        // The server keeps each code under the number it was sent to.
        type(phone, R.id.txt_code, server.user.codes.get("13729290001"));
        type(phone, R.id.txt_changeuser_account, "13729290009"); // 改成未验证的号码
        // A code sent to one number is refused when the field holds another.
        click(phone, R.id.btn_binding_finish, "验证码不正确!");
        type(phone, R.id.txt_changeuser_account, "13729290001");
        click(phone, R.id.btn_binding_finish, "绑定成功!");
        // A successful change finishes all three screens of the flow.
        assertTrue(phone.isFinishing() && password.isFinishing() && change.isFinishing());
        assertEquals(1, succeeded());
        assertFalse(server.user.checkPhone("13729290001"));

        BindPhoneActivity bind = start(BindPhoneActivity.class, null);
        type(bind, R.id.bindphone_phone, "13729290002");
        click(bind, R.id.bindphone_getcode, "验证码发送成功");
        type(bind, R.id.bindphone_code, server.user.codes.get("13729290002"));
        type(bind, R.id.bindphone_phone, "13729290009");
        // The bind-phone screen uses its own messages, but the same wrong-number check applies.
        click(bind, R.id.bindphone_button, "验证码错误");
        type(bind, R.id.bindphone_phone, "13729290002");
        // Success finishes this screen and starts the success page, whose text includes the bound
        // number.
        bind.findViewById(R.id.bindphone_button).performClick();
        idleUntil(bind::isFinishing);
        BindPhoneSuccessActivity done = start(BindPhoneSuccessActivity.class, shadowOf(bind).getNextStartedActivity());
        assertEquals("手机号 13729290002 绑定成功", ((TextView) done.findViewById(R.id.bindphonesuccess_text)).getText().toString());
        assertEquals(2, succeeded());

        BindEmailActivity email = start(BindEmailActivity.class, null);
        type(email, R.id.bindemail_email, "xiaoming@example.com");
        // An email already held by another user is refused by the server.
        click(email, R.id.bindemail_button, "该邮箱已被注册");
        type(email, R.id.bindemail_email, "u2929@example.com");
        click(email, R.id.bindemail_button, "绑定成功");
        assertEquals("u2929@example.com", server.store.users.get(uid).email);
        assertEquals(3, succeeded());
        // The number typed only as a wrong target was never bound and is still free.
        assertTrue(server.user.checkPhone("13729290009"));

        // In email mode the code is keyed by the email and the address is saved as the user's
        // email.
        BindingUserInforAcivity mail = start(BindingUserInforAcivity.class, new Intent().putExtra("name", "email"));
        type(mail, R.id.txt_changeuser_account, "v2929@example.com");
        click(mail, R.id.txt_getcode, "发送成功!");
        type(mail, R.id.txt_code, server.user.codes.get("v2929@example.com"));
        click(mail, R.id.btn_binding_finish, "绑定成功!");
        assertEquals("v2929@example.com", server.store.users.get(uid).email);
        assertFalse(server.user.checkPhone("13729290002")); // 手机号没有被邮箱顶替
    }
}
