/*
 * Asynchronous front for school dictionary lookups. Each public method hands dictionaryStore(),
 * the caller's callback, a method name that matches one on NPDBDictionaryStore, and its arguments
 * to NPAsyncReflector.executeLocal, so results come back through the callback rather than as
 * return values.
 */
package com.talroro.db;

import com.talroro.basestore.NPDBBaseStore;
import com.talroro.reflector.NPAsyncReflector;
import com.talroro.reflector.NPOnClientCallback;
import com.valnelio.service.Dictionary.NPSchool;

import java.util.List;

public class NPDBDictionary extends NPDBBaseStore{
    /**
     * 单例
     */
    private static NPDBDictionary _instance = null;

    /**
     * 构造函数
     */
    private NPDBDictionary() {

    }

    /**
     * 获取单例
     *
     * @return 返回NPDBDictionary
     */
    public static NPDBDictionary sharedInstance() {
        if (_instance == null) {
            _instance = new NPDBDictionary();
        }
        return _instance;
    }

    /**
     * 获取学校信息列表（模糊查询）
     * @param schoolName        学校名称
     * @param callback          回调
     */
    public void getIndistinctList(String schoolName, NPOnClientCallback<List<NPSchool>> callback){
        // The method name goes in as a plain string, so the compiler does not check it against any
        // method, and renaming either side must keep the two equal.
        NPAsyncReflector.executeLocal(dictionaryStore(), callback, "getIndistinctList", schoolName);
    }

    /**
     * 查询学校集合
     * @param callback          回调
     */
    public void searchSchoolList(NPOnClientCallback<List<NPSchool>> callback) {
        NPAsyncReflector.executeLocal(dictionaryStore(), callback, "searchSchoolList");
    }
}
