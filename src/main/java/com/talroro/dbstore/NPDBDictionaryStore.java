/*
 * Direct school dictionary queries on the local database that return entity lists and pass
 * DbException up to the caller.
 */
package com.talroro.dbstore;

import com.talroro.basestore.NPDBBaseStore;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.valnelio.service.Dictionary.NPSchool;

import java.util.List;

public class NPDBDictionaryStore extends NPDBBaseStore{
    /**
     * 单例
     */
    private static NPDBDictionaryStore _instance = null;

    /**
     * 构造函数
     */
    private NPDBDictionaryStore() {

    }

    /**
     * 获取单例
     *
     * @return 返回NPDBDictionaryStore
     */
    public static NPDBDictionaryStore sharedInstance() {
        if (_instance == null) {
            _instance = new NPDBDictionaryStore();
        }
        return _instance;
    }

    /**
     * 获取学校信息列表（模糊查询）
     * @param schoolName        学校名称
     * @return                  返回List<NPSchool>
     * @throws DbException
     */
    public List<NPSchool> getIndistinctList(String schoolName) throws DbException {
        // The LIKE pattern is schoolName exactly as given: no % or _ wildcards are added, so a
        // caller that wants a partial match must put them in the argument.
        return dbStore().findAll(Selector.from(NPSchool.class).where("name", "LIKE", schoolName));
    }

    /**
     * 查询学校集合
     * @return                  返回List<NPSchool>
     * @throws DbException
     */
    public List<NPSchool> searchSchoolList() throws DbException {
        // Loads every NPSchool row with no filter or ordering.
        return dbStore().findAll(NPSchool.class);
    }

}
