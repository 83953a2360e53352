/*
 * Wraps an OrmLite DAO with an integer id for one entity class, obtained from its own
 * DefaultDBHelper at construction. Every operation delegates to that DAO and passes SQLException
 * on to the caller.
 */
package com.xuexiang.xormlite.db;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

/**
 * 数据库服务
 */
public class DBService<T> {

    private Context context;

    private OrmLiteSqliteOpenHelper helper;

    private Dao<T, Integer> dao;

    public DBService(Context context, Class<T> clazz, String dbName, int version, IDatabase database) throws SQLException {
        this.context = context.getApplicationContext();
        helper = new DefaultDBHelper(this.context, dbName, version, database);
        dao = helper.getDao(clazz);
    }

    public List<T> queryOrdered(String orderField, boolean isAsc) throws SQLException {
        QueryBuilder<T, Integer> builder = dao.queryBuilder();
        // orderField is a column name; isAsc true sorts ascending, false descending.
        return builder.orderBy(orderField, isAsc).query();
    }

    public int insert(T object) throws SQLException {
        return dao.create(object);
    }

    public int deleteAll() throws SQLException {
        // Builds the statement from the DAO's table name and returns the count that executeRaw
        // reports.
        return executeRaw("DELETE from " + dao.getTableName());
    }

    public int executeRaw(String statement) throws SQLException {
        return dao.executeRaw(statement);
    }
}
