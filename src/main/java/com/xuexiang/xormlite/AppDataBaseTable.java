/*
 * Holds one process-wide list of fully qualified entity class names. The list is built on first
 * access with a single entry and is handed out through a static accessor.
 */
package com.xuexiang.xormlite;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc:表的实体对象初始替换，在执行任何实体对象的操作前，请确保该表是否加入映射表
 */
public class AppDataBaseTable {
    /**
     * 实体对象全类名集合列表
     */
    private List<String> tableNames;

    private AppDataBaseTable() {
        tableNames = new ArrayList<>();
        tableNames.add("com.hzy.turtle.entity.SearchRecord");
    }

    private static AppDataBaseTable instance;

    public static AppDataBaseTable getInstance() {
        if (instance == null) {
            synchronized (AppDataBaseTable.class) {
                if (instance == null) {
                    instance = new AppDataBaseTable();
                }
            }
        }
        return instance;
    }

    /**
     * @return 获取实体对象全类名集合列表
     */
    public static List<String> getTableNames() {
        // Returns the stored list itself, so any change one caller makes is seen by every later
        // caller.
        return getInstance().tableNames;
    }
}
