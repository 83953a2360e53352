/*
 * Provides database lifecycle hooks for xormlite. On creation it builds one table per name from
 * AppDataBaseTable.getTableNames; on upgrade it only logs both version numbers.
 */
package com.hzy.turtle.utils;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.xuexiang.xormlite.AppDataBaseTable;
import com.xuexiang.xormlite.db.DataBaseUtils;
import com.xuexiang.xormlite.db.IDatabase;
import com.xuexiang.xormlite.logs.DBLog;

import java.sql.SQLException;

public class InterDataBase implements IDatabase {

    /**
     * 创建数据库时使用的
     */
    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            DataBaseUtils.createTablesByClassName(connectionSource, AppDataBaseTable.getTableNames());
        } catch (SQLException e) {
            // A SQLException is logged and swallowed, so onCreate returns normally even if some
            // tables were not made.
            DBLog.e(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        DBLog.d("数据库旧版本:"+oldVersion);
        DBLog.d("数据库新版本:"+newVersion);
    }


}
