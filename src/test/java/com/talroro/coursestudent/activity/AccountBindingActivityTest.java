/*
 * Registers and logs in a new phone account and presets a QQ identity on UMSocialService, then
 * drives AccountBindingActivity to bind QQ and UnlashingActivity to unbind it. Binding states are
 * read from the two status TextViews. The first activity stays alive throughout, so its QQ label
 * can be seen going back to unbound once the unbinding screen finishes.
 */
package com.talroro.coursestudent.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroro.api.NPAPIUser;
import com.talroro.coursestudent.R;
import com.talroro.standin.NPServerTestBase;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.valnelio.service.user.NPSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** J28：账号绑定页显示手机与第三方绑定状态；经授权绑定 QQ，再在解绑页（重建后只有一个）解除 */
public class AccountBindingActivityTest extends NPServerTestBase {

    @Test
    public void bindQQThenUnbind() throws Exception {
        Result<Boolean> r = new Result<Boolean>();
        NPAPIUser.sharedInstance().registerUser("13728280000", "bind28", r);
        // Each get() is read before the next call, so registration finishes before login and login
        // before the screens open.
        r.get();
        Result<NPSession> s = new Result<NPSession>();
        NPAPIUser.sharedInstance().login("13728280000", "bind28", s);
        s.get();
        UMSocialService.setIdentity(SHARE_MEDIA.QQ, "QQ-OPENID-2828", "qq-token", "7776000", "小绑", "");

        AccountBindingActivity a = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        TextView phone = (TextView) a.findViewById(R.id.accountbind_phone), qq = (TextView) a.findViewById(R.id.accountbind_qq);
        // Binding states arrive later; the test waits until the phone label has any text.
        idleUntil(() -> phone.getText().length() > 0);
        assertEquals("已绑定", phone.getText().toString());
        assertEquals("未绑定", qq.getText().toString());

        a.findViewById(R.id.accountbind_qqlayout).performClick();
        // Tapping the QQ row opens a confirm dialog, and its confirm button starts the bind.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idleUntil(() -> qq.getText().toString().equals("已绑定"));
        assertEquals("已绑定", qq.getText().toString());

        Intent unbind = new Intent(a, UnlashingActivity.class).putExtra("userName", "小绑").putExtra("image", "").putExtra("thirdName", "QQ");
        // recreate() rebuilds the activity once; afterwards the container must hold exactly one
        // child, not one per creation.
        UnlashingActivity u = Robolectric.buildActivity(UnlashingActivity.class, unbind).setup().recreate().get();
        assertEquals(1, ((ViewGroup) u.findViewById(R.id.container_unlashingfragment)).getChildCount());
        assertEquals("小绑", ((TextView) u.findViewById(R.id.txt_unlashing_name)).getText().toString());
        u.findViewById(R.id.btn_unlashing).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Waits until the unbinding screen is finishing before reading the toast.
        idleUntil(u::isFinishing);
        assertEquals("解绑成功!", ShadowToast.getTextOfLatestToast());
        // The binding screen built earlier picks up the change without being restarted.
        idleUntil(() -> qq.getText().toString().equals("未绑定"));
        assertEquals("未绑定", qq.getText().toString());
    }
}
