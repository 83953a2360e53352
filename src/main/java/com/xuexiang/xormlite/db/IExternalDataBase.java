/*
 * Same shape as IDatabase: one callback for creating the database and one for upgrading it with
 * the old and new version numbers.
 */
package com.xuexiang.xormlite.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

/**
 * 外部数据库创建和升级的回调
 */
public interface IExternalDataBase {

    void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);
}
