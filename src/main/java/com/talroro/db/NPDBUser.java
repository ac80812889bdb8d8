/*
 * Synchronous user reads and writes against the local database. Every method catches DbException,
 * logs it and turns it into a null or false result instead of throwing. getUserInfo depends on the
 * user id currently held by NPSessionStore, and logout is delegated to userStore().
 */
package com.talroro.db;

import com.talroro.basestore.NPDBBaseStore;
import com.talroro.entity.NPLoginUserL;
import com.talroro.session.NPSessionStore;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.valnelio.service.user.NPUser;

public class NPDBUser extends NPDBBaseStore {
    /**
     * 单例
     */
    private static NPDBUser _instance = null;

    /**
     * 构造函数
     */
    private NPDBUser() {

    }

    /**
     * 获取单例
     *
     * @return 返回NPDBUser
     */
    public static NPDBUser sharedInstance() {
        if (_instance == null) {
            _instance = new NPDBUser();
        }
        return _instance;
    }

    /**
     * 获取最后登录信息
     * @return NPLoginUserL
     */
    public NPLoginUserL getLoginUserInfo(){
        try {
            // The last login is kept as a single row with the fixed primary key 1.
            NPLoginUserL userLogin = dbStore().findById(NPLoginUserL.class, 1L);
            return userLogin;
        } catch (DbException e) {
            LogUtils.e(e.toString());
        }
        return null;
    }
    /**
     * 获取用户信息
     * @return NPUser
     */
    public NPUser getUserInfo(){
        try {
            NPUser user = dbStore().findById(NPUser.class, NPSessionStore.sharedSession().getUserId());
            return user;
        } catch (DbException e) {
            LogUtils.e(e.toString());
        }
        return null;
    }

    /**
     * 保存用户
     * @param user User
     * @return 保存结果
     */
    public boolean saveUserInfo(NPUser user) {
        try {
            // The flag is set on the caller's object before the write, so it stays set even when
            // saveOrUpdate fails and false is returned.
            user.setIsSync(true);
            dbStore().saveOrUpdate(user);
            return true;
        } catch (DbException e) {
            LogUtils.e(e.toString());
            return false;
        }
    }

    /**
     * 注销并清除本地数据
     */
    public boolean logoutAndClear () {
        try {
            // True here only means that the call finished without a DbException.
            userStore().logoutAndClear();
            return true;
        } catch (DbException e) {
            LogUtils.e(e.toString());
            return false;
        }
    }
}
