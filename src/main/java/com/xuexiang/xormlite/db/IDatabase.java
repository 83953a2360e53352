package com.xuexiang.xormlite.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

/**
 * 数据库创建和升级的回调
 */
public interface IDatabase {

    /**
     * 创建数据库时调用
     */
    void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    /**
     * 升级数据库时调用
     */
    void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);
}
