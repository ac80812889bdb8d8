/*
 * Tests the password strength scale and the image captcha, running under Robolectric with a plain
 * Application in place of the app's own.
 */
package com.talroro.control.securitycode;

import static org.junit.Assert.*;

import com.talroro.utilitys.checkstrong.NPCheckStrong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 注册、修改密码界面依赖的规则：密码强度等级与图片验证码校验
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NPSecurityRulesTest {

    @Test
    public void passwordLevels() {
        // An empty password scores 0; the bands checked are below 3 weak, 3 to 4 medium, 5 and up
        // strong.
        assertEquals(0, NPCheckStrong.GetPwdSecurityLevel(""));
        assertTrue(NPCheckStrong.GetPwdSecurityLevel("123456") < 3);              // 弱
        int mid = NPCheckStrong.GetPwdSecurityLevel("abc123XY");
        assertTrue(mid >= 3 && mid < 5);                                         // 中
        assertTrue(NPCheckStrong.GetPwdSecurityLevel("abc123XY!@#$") >= 5);      // 强
    }

    @Test
    public void securityCode() {
        NPSecurityCode securityCode = NPSecurityCode.getInstance();
        // getBitmap must produce an image, and getCode then returns a four-character code.
        assertNotNull(securityCode.getBitmap());
        String code = securityCode.getCode();
        assertEquals(4, code.length());
        // checkCode ignores case: both the lower- and upper-case forms of the code pass.
        assertTrue(securityCode.checkCode(code.toLowerCase()));
        assertTrue(securityCode.checkCode(code.toUpperCase()));
        assertFalse(securityCode.checkCode("0000"));
        // A null input returns false instead of throwing.
        assertFalse(securityCode.checkCode(null));
    }
}
