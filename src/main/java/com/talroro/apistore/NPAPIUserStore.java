/*
 * Signs a user in through one of four remote calls (password login, binding or registering a local
 * account for a third-party identity, or third-party single sign-on), then makes the returned
 * session the current one on this device. Each of those methods forwards to userStore() and passes
 * the returned session to saveUserInfo. saveUserInfo updates the session store, the HTTP client
 * token and the local database. syncUser sends a user to the server with the current token and
 * stores the server's version locally. A single instance is created lazily on the first call to
 * sharedInstance.
 */
package com.talroro.apistore;

import com.talroro.basestore.NPAPIBaseStore;
import com.talroro.config.NPDBConfig;
import com.talroro.db.NPDBUser;
import com.talroro.domain.NPDomain;
import com.talroro.entity.NPLoginUserL;
import com.talroro.session.NPSessionStore;
import com.lidroid.xutils.exception.DbException;
import com.valnelio.service.error.NPException;
import com.valnelio.service.type.NPDeviceType;
import com.valnelio.service.type.NPOAuthServerType;
import com.valnelio.service.user.NPSession;
import com.valnelio.service.user.NPUser;

import org.apache.thrift.TException;
import org.apache.thrift.transport.THttpClient;

/**
 *
 * Description  用户相关API
 */
public class NPAPIUserStore extends NPAPIBaseStore{
    private static NPAPIUserStore _instance = null;
    private NPAPIUserStore(){}

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NPAPIUserStore sharedInstance(){
        if(_instance==null){
            _instance = new NPAPIUserStore();
        }
        return _instance;
    }


    public NPSession login(String userName, String password)
            throws NPException, TException ,DbException{

        String deviceUuid="";
        NPSession session = userStore().login(userName, password, deviceUuid, NPDeviceType.Android);
        // The name and password saved are taken from the returned session's user, not from the
        // arguments.
        saveUserInfo(session, session.user.userName, session.user.userPwd);
        return session;
    }

    /**
     * Sends the given user along with the current token() value, and then saves the server's
     * returned copy. The local row therefore matches the server, not the caller's object.
     */
    public NPUser syncUser(NPUser user) throws NPException, TException ,DbException{

        NPUser resultUser = userStore().syncUser(user, token());
        NPDBConfig.getDbUtils().saveOrUpdate(resultUser);
        return resultUser;
    }

    public NPSession BindLocalUser(NPOAuthServerType serverType, String uId, boolean IsUseThirdPartyInfo, String uNickName, String uIcon, String localUserName, String password)
            throws NPException, TException ,DbException{
        NPSession session = userStore().BindLocalUser(serverType, uId, IsUseThirdPartyInfo, uNickName, uIcon, localUserName, password);
        saveUserInfo(session, session.user.userName, session.user.userPwd);
        return session;
    }

    public NPSession RegisterAndBind(NPOAuthServerType serverType, String uId, String localUserName, String password, boolean IsUseThirdPartyInfo, String uNickName, String uIcon)
            throws NPException, TException ,DbException {
        NPSession session = userStore().RegisterAndBind(serverType, uId, localUserName, password, IsUseThirdPartyInfo, uNickName, uIcon);
        saveUserInfo(session, session.user.userName, session.user.userPwd);
        return session;
    }

    public NPSession ssoLogin(NPOAuthServerType serverType, String uId, String accessToken, long expireTime, String refreshToken)
            throws NPException, TException ,DbException{
        NPSession session = userStore().ssoLogin(serverType, uId, accessToken, expireTime, refreshToken);
        saveUserInfo(session, session.user.userName, session.user.userPwd);
        return session;
    }

    /**
     * If the last stored login belongs to a different uid, this wipes all local table data first.
     * Doing that before any save matters: clearing afterwards would delete the user and login rows
     * written below. It then sets the current user, the online status and the token in both
     * NPSessionStore and THttpClient, so later calls carry the new token.
     */
    private void saveUserInfo(NPSession session,String userName , String password)
            throws DbException{
        NPLoginUserL loginUserInfo = NPDBUser.sharedInstance().getLoginUserInfo();
        if(loginUserInfo != null && loginUserInfo.getUserId() != session.user.uid){
            NPDBConfig.getDbUtils().clearAllTableData();
        }

        NPSessionStore.sharedSession().setCurrentUser(session.user);
        NPSessionStore.sharedSession().setUserStatus(NPDomain.NPConnectUserStatus.OnLineLogin);
        NPSessionStore.sharedSession().setToken(session.autoToken);
        THttpClient.set_TOKEN(session.autoToken);
        NPDBConfig.getDbUtils().saveOrUpdate(session.user);

        NPLoginUserL loginUser = new NPLoginUserL();
        // The fixed id 1 means saveOrUpdate overwrites a single stored login row, so only the most
        // recent login is remembered.
        loginUser.setId(1L);
        loginUser.setUserId(session.user.uid);
        loginUser.setUserName(userName);
        loginUser.setPassword(password);
        loginUser.setAutoLogin(true);
        NPDBConfig.getDbUtils().saveOrUpdate(loginUser);
    }
}
