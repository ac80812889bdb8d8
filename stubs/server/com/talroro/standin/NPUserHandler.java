// Stand-in for the platform's UserService (module "user"): accounts, passwords, sessions,
// verification codes, third-party bindings and mails, over NPStandInStore.
package com.talroro.standin;

import com.valnelio.service.error.NPException;
import com.valnelio.service.type.NPAuthenticateState;
import com.valnelio.service.type.NPDeviceType;
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.type.NPSexType;
import com.valnelio.service.type.NPUserThridBindStatus;
import com.valnelio.service.user.NPSession;
import com.valnelio.service.user.NPUser;
import com.valnelio.service.user.NPUserBindData;
import com.valnelio.service.user.NPUserBindInfo;
import com.valnelio.service.user.UserService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.EnumSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static com.talroro.standin.NPStandInStore.error;

public class NPUserHandler implements UserService.Iface {
    /** syncUser 可修改的资料字段 */
    private static final EnumSet<NPUser._Fields> PROFILE = EnumSet.of(NPUser._Fields.NAME, NPUser._Fields.AVATAR_URL,
            NPUser._Fields.BIRTHDAY, NPUser._Fields.SEX, NPUser._Fields.USER_DESCRIPTION);
    private final NPStandInStore store;
    private final Random random = new Random();
    /** 用户 uid → 绑定的手机号 */
    private final Map<Long, String> phones = new ConcurrentHashMap<Long, String>();
    /** 邮箱尚未激活的用户 */
    private final Set<Long> unactived = ConcurrentHashMap.newKeySet();
    /** "平台:第三方uId" → 用户 uid */
    private final Map<String, Long> binds = new ConcurrentHashMap<String, Long>();
    /** 账号（手机/邮箱）→ 最近发出的验证码 */
    public final Map<String, String> codes = new ConcurrentHashMap<String, String>();

    public NPUserHandler(NPStandInServer server) {
        store = server.store;
        JSONArray a = store.seed.optJSONArray("users");
        for (int i = 0; i < a.length(); i++) {
            if (a.optJSONObject(i).has("phone")) phones.put(a.optJSONObject(i).optLong("uid"), a.optJSONObject(i).optString("phone"));
        }
        a = store.seed.optJSONArray("thirdPartyBinds");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            binds.put(o.optString("serverType") + ":" + o.optString("uId"), o.optLong("userId"));
        }
    }

    /** 按用户名、邮箱或手机号找账号 */
    private NPUser find(String account) {
        for (NPUser u : store.users.values()) {
            if (account != null && (account.equals(u.userName) || account.equals(u.email) || account.equals(phones.get(u.uid)))) return u;
        }
        return null;
    }

    private NPUser check(String account, String password) throws NPException {
        NPUser u = find(account);
        if (u == null) throw error("10001", "账号不存在");
        if (password == null || !password.equals(u.userPwd)) throw error("10002", "密码错误");
        return u;
    }

    /** 账号已被他人使用时抛出 */
    private void taken(String account, NPUser self) throws NPException {
        NPUser u = find(account);
        if (u != null && (self == null || u.uid != self.uid)) throw error("10004", "该账号已被注册");
    }

    private NPUser register(String userName, String password) throws NPException {
        taken(userName, null);
        // 平台的用户记录总有生日（应用按此直接改 birthday 字段后同步）
        NPUser u = new NPUser().setUid(store.newId()).setUserName(userName).setUserPwd(password).setSex(NPSexType.Unknown).setBirthday(0)
                .setAuthenticateState(NPAuthenticateState.UnApply).setIsValid(true);
        store.users.put(u.uid, u);
        return u;
    }

    /** 登录会话：带密码的用户与新 token */
    private NPSession session(NPUser u) {
        return new NPSession().setUser(new NPUser(u)).setAutoToken(store.newSession(u.uid));
    }

    private void bind(NPUser u, NPOAuthServerType type, String uId, boolean useThirdPartyInfo, String nickName, String icon) throws NPException {
        Long old = binds.get(type + ":" + uId);
        if (old != null && old != u.uid) throw error("10006", "该第三方账号已绑定其他账号");
        binds.put(type + ":" + uId, u.uid);
        if (useThirdPartyInfo) u.setName(nickName).setAvatarUrl(icon);
    }

    /** 生成验证码并发给该账号（邮箱的进邮件列表） */
    private String code(String account) {
        String c = String.format("%06d", random.nextInt(1000000));
        codes.put(account, c);
        if (account.contains("@")) store.mails.add(new String[]{account, "验证码", "您的验证码为 " + c + "，请勿泄露给他人。"});
        return c;
    }

    private static NPUserBindInfo info(String account, NPUserThridBindStatus status) {
        return new NPUserBindInfo().setBindStatus(account == null ? NPUserThridBindStatus.Unbind : status).setUserAccount(account);
    }

    @Override
    public NPSession login(String userName, String password, String deviceUuid, NPDeviceType deviceType) throws NPException {
        return session(check(userName, password));
    }

    @Override
    public NPUser syncUser(NPUser user, String token) throws NPException {
        NPUser u = store.checkToken(token);
        for (NPUser._Fields f : PROFILE) {
            if (user != null && user.isSet(f)) u.setFieldValue(f, user.getFieldValue(f));
        }
        return new NPUser(u).setUserPwd(null);
    }

    @Override
    public NPSession BindLocalUser(NPOAuthServerType serverType, String uId, boolean isUseThirdPartyInfo, String uNickName, String uIcon, String localUserName, String password) throws NPException {
        NPUser u = check(localUserName, password);
        bind(u, serverType, uId, isUseThirdPartyInfo, uNickName, uIcon);
        return session(u);
    }

    @Override
    public NPSession RegisterAndBind(NPOAuthServerType serverType, String uId, String localUserName, String password, boolean isUseThirdPartyInfo, String uNickName, String uIcon) throws NPException {
        if (binds.containsKey(serverType + ":" + uId)) throw error("10006", "该第三方账号已绑定其他账号");
        NPUser u = register(localUserName == null || localUserName.isEmpty() ? serverType.name().toLowerCase() + "_" + uId : localUserName, password);
        bind(u, serverType, uId, isUseThirdPartyInfo, uNickName, uIcon);
        return session(u);
    }

    @Override
    public NPSession ssoLogin(NPOAuthServerType serverType, String uId, String accessToken, long expireTime, String refreshToken) throws NPException {
        Long uid = binds.get(serverType + ":" + uId);
        if (uid == null) throw error("10005", "该第三方账号尚未绑定本地账号");
        return session(store.users.get(uid));
    }

    @Override
    public boolean checkPhone(String phone) {
        return find(phone) == null;
    }

    @Override
    public boolean checkEmail(String email) {
        return find(email) == null;
    }

    @Override
    public boolean checkUserName(String userName) {
        return find(userName) == null;
    }

    @Override
    public boolean registerUser(String account, String password) throws NPException {
        NPUser u = register(account, password);
        if (!account.contains("@")) {
            phones.put(u.uid, account);
            return true;
        }
        u.setEmail(account);
        unactived.add(u.uid);
        code(account);
        return true;
    }

    @Override
    public boolean registerUserAndAutoActive(String email, String password) throws NPException {
        register(email, password).setEmail(email);
        return true;
    }

    @Override
    public String getPhoneActivate(String phone) {
        return code(phone);
    }

    @Override
    public String getSMSValidatedCode(String phoneNum) {
        return code(phoneNum);
    }

    @Override
    public String getEmailActivate(String email) {
        return code(email);
    }

    @Override
    public boolean resendEmailToUser() throws NPException {
        NPUser u = store.currentUser();
        if (u.email == null) throw error("10009", "尚未绑定邮箱");
        code(u.email);
        return true;
    }

    @Override
    public boolean updateUserEmail(String email, String token) throws NPException {
        NPUser u = store.checkToken(token);
        taken(email, u);
        u.setEmail(email);
        unactived.remove(u.uid);
        return true;
    }

    @Override
    public boolean updateUserPhone(String phone, String token) throws NPException {
        NPUser u = store.checkToken(token);
        taken(phone, u);
        phones.put(u.uid, phone);
        return true;
    }

    @Override
    public boolean updateUserName(String userName) throws NPException {
        NPUser u = store.currentUser();
        taken(userName, u);
        u.setUserName(userName);
        return true;
    }

    @Override
    public boolean checkUserPassWord(String password) throws NPException {
        return password != null && password.equals(store.currentUser().userPwd);
    }

    @Override
    public boolean updateUserPassword(String oldPassword, String newPassword, String token) throws NPException {
        NPUser u = store.checkToken(token);
        if (oldPassword == null || !oldPassword.equals(u.userPwd)) throw error("10002", "原密码错误");
        u.setUserPwd(newPassword);
        return true;
    }

    @Override
    public boolean logout(String token) throws NPException {
        store.checkToken(token);
        store.sessions.remove(token);
        return true;
    }

    @Override
    public boolean forgetPassword(String email) throws NPException {
        NPUser u = find(email);
        if (u == null) throw error("10001", "账号不存在");
        u.setUserPwd(String.format("%06d", random.nextInt(1000000)));
        store.mails.add(new String[]{email, "找回密码", "您的新密码为 " + u.userPwd + "，请登录后及时修改。"});
        return true;
    }

    @Override
    public boolean SendEmail(String subject, String contentBody) throws NPException {
        store.mails.add(new String[]{store.currentUser().userName, subject, contentBody});
        return true;
    }

    @Override
    public boolean LocalUserBindSso(NPOAuthServerType serverType, String uId, boolean isUseThirdPartyInfo, String uNickName, String uIcon, String token) throws NPException {
        bind(store.checkToken(token), serverType, uId, isUseThirdPartyInfo, uNickName, uIcon);
        return true;
    }

    @Override
    public boolean RegisterThirdPartyAndBindLocalUser(NPOAuthServerType serverType, String uId, String accessToken, long expireTime, String refreshToken) throws NPException {
        bind(store.currentUser(), serverType, uId, false, null, null);
        return true;
    }

    @Override
    public boolean deleteThirdPartyBind(NPOAuthServerType serverType, String uId) throws NPException {
        if (!Long.valueOf(store.currentUser().uid).equals(binds.get(serverType + ":" + uId))) throw error("10008", "未绑定该第三方账号");
        binds.remove(serverType + ":" + uId);
        return true;
    }

    @Override
    public NPUserBindData searchUserBindedData() throws NPException {
        NPUser u = store.currentUser();
        NPUserBindData d = new NPUserBindData().setNpPhone(info(phones.get(u.uid), NPUserThridBindStatus.Actived))
                .setNpEmail(info(u.email, unactived.contains(u.uid) ? NPUserThridBindStatus.BindAndUnActive : NPUserThridBindStatus.Actived));
        for (NPOAuthServerType t : NPOAuthServerType.values()) {
            String uId = null;
            for (Map.Entry<String, Long> e : binds.entrySet()) {
                if (e.getValue() == u.uid && e.getKey().startsWith(t + ":")) uId = e.getKey().substring(t.name().length() + 1);
            }
            d.setFieldValue(NPUserBindData._Fields.findByName("np" + t), info(uId, NPUserThridBindStatus.Actived));
        }
        return d;
    }

    @Override
    public boolean ApplyForTeacherIdentity(String name, String identificationCard, NPSexType sexType, long schoolId) throws NPException {
        NPUser u = store.currentUser();
        boolean school = false;
        JSONArray a = store.seed.optJSONArray("schools");
        for (int i = 0; i < a.length(); i++) school |= a.optJSONObject(i).optLong("uid") == schoolId;
        if (!school) throw error("10007", "学校不存在");
        if (u.authenticateState != NPAuthenticateState.UnApply) throw error("10010", "已提交过教师身份认证申请");
        u.setName(name).setSex(sexType).setAuthenticateState(NPAuthenticateState.Reviewing);
        return true;
    }
}
