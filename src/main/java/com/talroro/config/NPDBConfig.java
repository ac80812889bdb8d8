/*
 * Keeps the app-wide database handle in static fields. setDbConfig builds a new DbUtils from the
 * context, name and version, and getDbUtils returns it, or null before the first setup.
 */
package com.talroro.config;

import android.content.Context;

import com.lidroid.xutils.DbUtils;

/**
 * Description 数据库配置信息类
 */
public class NPDBConfig {

    private static DbUtils dbUtils;
    private static String DATABASE_NAME;
    private static Integer DATABASE_VERSION;

    public static void setDbConfig(Context context , String dbName , int  version){

        DATABASE_NAME = dbName;
        DATABASE_VERSION = version;

        DbUtils.DaoConfig config = new DbUtils.DaoConfig(context);
        config.setDbName(dbName);
        config.setDbVersion(version);
        dbUtils = DbUtils.create(config);
    }

    /**
     * Defaults the schema version to 1.
     */
    public static void setDbConfig(Context context , String dbName){
        setDbConfig(context , dbName ,1);
    }

    public static String getDataBaseName() {
        return DATABASE_NAME;
    }

    /**
     * Changes only the stored name; the existing handle keeps the database it was created with.
     */
    public static void setDataBaseName(String dataBaseName) {
        DATABASE_NAME = dataBaseName;
    }

    public static DbUtils getDbUtils(){
        return dbUtils;
    }

}
