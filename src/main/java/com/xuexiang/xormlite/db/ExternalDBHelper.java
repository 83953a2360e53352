/*
 * Opens a SQLite file at a directory and file name given by the caller, instead of an app-private
 * database. Both database getters are overridden to open that path read-write, and the create and
 * upgrade hooks go to an optional IExternalDataBase callback.
 */
package com.xuexiang.xormlite.db;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.io.File;

public class ExternalDBHelper extends OrmLiteSqliteOpenHelper {

    private String path;

    private String fileName;

    private IExternalDataBase callback;

    /**
     * Joins directory and file name with one separator: "/data/db" and "a.db" give
     * "/data/db/a.db", and "/data/db/" is used as is. An empty or null path yields an empty string
     * whatever the file name.
     */
    private String buildPath(String path, String fileName) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (!path.trim().endsWith(File.separator)) {
            path = path.trim() + File.separator;
        }
        return path + fileName;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return SQLiteDatabase.openDatabase(buildPath(path, fileName), null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        // Each call opens a new handle on the built path, just as the readable getter does.
        return SQLiteDatabase.openDatabase(buildPath(path, fileName), null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        if (callback != null) {
            callback.onCreate(database, connectionSource);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        if (callback != null) {
            callback.onUpgrade(database, connectionSource, oldVersion, newVersion);
        }
    }

    protected ExternalDBHelper(String path, String fileName, IExternalDataBase callback) {
        // Passes a null context, null name and version 1 to the parent constructor; the file is
        // opened from path and fileName instead.
        super(null,null,null,1);
        this.path = path;
        this.fileName = fileName;
        this.callback = callback;
    }
}
