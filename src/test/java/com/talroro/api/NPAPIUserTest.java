/*
 * Tests account flows of NPAPIUser: phone registration and login, the token check on calls after
 * logout, third-party login before and after binding, and the dictionary, version and e-book
 * syncs. The login helper returns the session from api.login. Each assertion depends on calls made
 * earlier in the same test, so their order matters.
 */
package com.talroro.api;

import com.talroro.standin.NPServerTestBase;
import com.valnelio.service.Dictionary.NPSubjectCategory;
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.type.NPUserThridBindStatus;
import com.valnelio.service.user.NPSession;
import com.valnelio.service.user.NPUserBindData;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NPAPIUserTest extends NPServerTestBase {
    private final NPAPIUser api = NPAPIUser.sharedInstance();

    private NPSession login(String account, String password) throws Exception {
        Result<NPSession> r = new Result<NPSession>();
        api.login(account, password, r);
        return r.get();
    }

    @Test
    public void registerLoginThenTokenCheckedCalls() throws Exception {
        Result<Boolean> registered = new Result<Boolean>();
        api.registerUser("13700001234", "pass123", registered);
        assertTrue(registered.get());
        Result<Boolean> free = new Result<Boolean>();
        // checkPhone answers false once the number is taken by the registration above.
        api.checkPhone("13700001234", free);
        assertFalse(free.get());

        // The session's user carries the password exactly as registered.
        assertEquals("pass123", login("13700001234", "pass123").user.userPwd);
        Result<NPUserBindData> bound = new Result<NPUserBindData>();
        api.searchUserBindedData(bound);
        assertEquals("13700001234", bound.get().npPhone.userAccount);
        // A new account has only its phone bound; QQ reports Unbind.
        assertEquals(NPUserThridBindStatus.Unbind, bound.value.npQQ.bindStatus);

        Result<Boolean> out = new Result<Boolean>();
        api.logout(out);
        assertTrue(out.get());
        Result<NPUserBindData> refused = new Result<NPUserBindData>();
        api.searchUserBindedData(refused);
        // After logout the same call is refused with the login-expired message.
        assertEquals("登录已失效，请重新登录", refused.error().errorMessage);
    }

    @Test
    public void ssoLoginAfterRegisterAndBind() throws Exception {
        Result<NPSession> unbound = new Result<NPSession>();
        // An openid with no linked local account is refused with the not-yet-bound message.
        api.ssoLogin(NPOAuthServerType.WebChat, "wx-openid-77", "token", 7200L, "111", unbound);
        assertEquals("该第三方账号尚未绑定本地账号", unbound.error().errorMessage);

        Result<NPSession> bound = new Result<NPSession>();
        // Creates a local account bound to that openid and returns its session, using the given
        // nickname as the user name.
        api.registerAndBind(NPOAuthServerType.WebChat, "wx-openid-77", "", "", true, "微信用户", "http://img/wx.png", bound);
        assertEquals("微信用户", bound.get().user.name);
        Result<NPSession> sso = new Result<NPSession>();
        api.ssoLogin(NPOAuthServerType.WebChat, "wx-openid-77", "token", 7200L, "111", sso);
        // Logging in by the same openid now yields the same user uid.
        assertEquals(bound.value.user.uid, sso.get().user.uid);
    }

    @Test
    public void dictionarySystemAndEBookSync() throws Exception {
        Result<Integer> schools = new Result<Integer>();
        NPAPIDictionary.sharedInstance().syncSchools(schools);
        // The first school sync stores 3 rows and a second reports 0, so the count covers only
        // what is new.
        assertEquals(3, (int) schools.get());
        Result<Integer> again = new Result<Integer>();
        NPAPIDictionary.sharedInstance().syncSchools(again);
        assertEquals(0, (int) again.get());
        Result<Integer> subjects = new Result<Integer>();
        NPAPIDictionary.sharedInstance().syncSubjects(subjects);
        assertEquals(4, (int) subjects.get());
        Result<List<NPSubjectCategory>> categories = new Result<List<NPSubjectCategory>>();
        NPAPIDictionary.sharedInstance().searchSubjectCategoryList(categories);
        // Categories come back grouped, each with its own subjectList.
        assertEquals("数学", categories.get().get(0).subjectList.get(0).name);

        Result<Boolean> newer = new Result<Boolean>();
        NPAPISystem.sharedInstance().checkVersion(newer);
        // checkVersion reports true, meaning a newer version is available.
        assertTrue(newer.get());

        // The e-book sync is for the logged-in user, so it comes after a login.
        login("13800000001", "abc123");
        Result<Integer> ebooks = new Result<Integer>();
        NPAPIEBook.sharedInstance().syncMyEBookLibs(ebooks);
        // Two e-book libraries are synced for that account.
        assertEquals(2, (int) ebooks.get());
    }
}
