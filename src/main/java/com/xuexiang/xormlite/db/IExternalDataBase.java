package com.xuexiang.xormlite.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

/**
 * 外部数据库创建和升级的回调
 */
public interface IExternalDataBase {

    void a(SQLiteDatabase database, ConnectionSource connectionSource);

    void a(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);
}
