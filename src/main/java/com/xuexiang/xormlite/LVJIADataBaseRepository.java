/*
 * Keeps one process-wide repository that hands out a DBService for each entity class and caches it
 * by the class's canonical name. Every service opens the same database name at version 1, with
 * whatever IDatabase callback is set when that service is created. setContext must run before the
 * first getService, because the DBService constructor calls getApplicationContext on the stored
 * context.
 */
package com.xuexiang.xormlite;

import android.annotation.SuppressLint;
import android.content.Context;

import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xormlite.db.IDatabase;
import com.xuexiang.xormlite.logs.DBLog;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc:数据库
 */
public final class LVJIADataBaseRepository {

    /**
     * Keyed by canonical class name, and filled only when a service is constructed without error.
     */
    private Map<String, DBService> services = new HashMap<>();

    private LVJIADataBaseRepository() {
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @SuppressLint("StaticFieldLeak")
    private static LVJIADataBaseRepository instance;

    private Context context;

    private IDatabase database;

    public static LVJIADataBaseRepository getInstance() {
        if (instance == null) {
            synchronized (LVJIADataBaseRepository.class) {
                if (instance == null) {
                    instance = new LVJIADataBaseRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 设置数据库创建和升级的回调
     */
    public LVJIADataBaseRepository setDatabase(IDatabase database) {
        // Only services created after this call get the new callback; services already cached keep
        // the one they were built with.
        this.database = database;
        return this;
    }

    /**
     * 获取指定实体类型的数据库服务，已创建的会被缓存
     *
     * @param clazz 指定泛型类型
     */
    @SuppressWarnings("unchecked")
    public <T> DBService<T> getService(Class<T> clazz) {
        DBService<T> service;
        if (services.containsKey(clazz.getCanonicalName())) {
            service = services.get(clazz.getCanonicalName());
        } else {
            try {
                service = new DBService<T>(context, clazz, "LVJIA.db", 1, database);
                services.put(clazz.getCanonicalName(), service);
            } catch (SQLException e) {
                DBLog.e(e);
                // Callers receive null here and have to check for it before use.
                service = null;
            }
            // On SQLException the error is logged and nothing is stored, so a later call for that
            // type tries again.
        }
        return service;
    }


}
