/*
 * Ends the current login by wiping all local table data and then resetting the shared session and
 * the HTTP client's static token.
 */
package com.talroro.dbstore;

import com.talroro.basestore.NPDBBaseStore;
import com.talroro.config.NPDBConfig;
import com.talroro.domain.NPDomain;
import com.talroro.session.NPSessionStore;
import com.lidroid.xutils.exception.DbException;

import org.apache.thrift.transport.THttpClient;

public class NPDBUserStore extends NPDBBaseStore {
    /**
     * 单例
     */
    private static NPDBUserStore _instance = null;

    /**
     * 构造函数
     */
    private NPDBUserStore() {

    }

    /**
     * 获取单例
     *
     * @return 返回NPDBUserStore
     */
    public static NPDBUserStore sharedInstance() {
        if (_instance == null) {
            _instance = new NPDBUserStore();
        }
        return _instance;
    }

    /**
     * 注销登录
     */
    public boolean logoutAndClear () throws DbException {
        NPDBConfig.getDbUtils().clearAllTableData();//清空本地各表（含登录信息），换用户登录时不留上一用户的数据
        // The session is reset only after the wipe succeeds. If clearAllTableData throws, the
        // user, status and tokens are left untouched and the exception reaches the caller.
        NPSessionStore.sharedSession().setCurrentUser(null);
        NPSessionStore.sharedSession().setUserStatus(NPDomain.NPConnectUserStatus.NoLogin);
        NPSessionStore.sharedSession().setToken(null);
        THttpClient.set_TOKEN(null);
        return true;
    }
}
