/*
 * Creates a table for each named entity class that has none yet, working through the list in
 * order.
 */
package com.xuexiang.xormlite.db;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

/**
 * 数据库工具
 */
public final class DataBaseUtils {

    private DataBaseUtils() {
    }

    /**
     * 按实体对象全类名创建还不存在的表
     */
    public static void createTablesByClassName(ConnectionSource connectionSource, List<String> tableNames) throws SQLException {
        for (String name : tableNames) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, Class.forName(name));
            } catch (ClassNotFoundException e) {
                // An unknown class name ends the loop with an SQLException that names it; tables
                // already made for earlier names stay.
                throw new SQLException("实体类不存在:" + name, e);
            }
        }
    }
}
