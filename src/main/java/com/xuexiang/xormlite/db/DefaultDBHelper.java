/*
 * Opens an application-private SQLite database by name and version through OrmLite, and forwards
 * the create and upgrade hooks to an optional IDatabase handler.
 */
package com.xuexiang.xormlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

/**
 * 默认数据库帮助类
 */
public class DefaultDBHelper extends OrmLiteSqliteOpenHelper {

    private IDatabase databaseHandler;

    public DefaultDBHelper(Context context, String dbName, int version, IDatabase databaseHandler) {
        // The null argument gives no cursor factory, so the default one is used.
        super(context, dbName, null, version);
        this.databaseHandler = databaseHandler;
    }


    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // With no handler this hook does nothing, so no tables are created in this step.
        if (databaseHandler != null) {
            databaseHandler.onCreate(database, connectionSource);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        if (databaseHandler != null) {
            databaseHandler.onUpgrade(database, connectionSource, oldVersion, newVersion);
        }
    }
}
