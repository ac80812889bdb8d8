/*
 * Base for local-database stores: it exposes the shared DbUtils handle from NPDBConfig and the
 * user and dictionary stores through their sharedInstance accessors.
 */
package com.talroro.basestore;

import com.talroro.config.NPDBConfig;
import com.talroro.dbstore.NPDBDictionaryStore;
import com.talroro.dbstore.NPDBUserStore;
import com.lidroid.xutils.DbUtils;

/**
 *
 * Description  本地数据库的公共父类
 */
public class NPDBBaseStore {

    public DbUtils dbStore(){
        return NPDBConfig.getDbUtils();
    }

    public NPDBUserStore userStore(){
        return NPDBUserStore.sharedInstance();
    }

    public NPDBDictionaryStore dictionaryStore(){
        return NPDBDictionaryStore.sharedInstance();
    }
}
