/*
 * Static log calls under the tag XOrmlite: d sends a debug message, and e sends an error with only
 * the throwable, both through one LogcatLogger.
 */
package com.xuexiang.xormlite.logs;

import android.util.Log;

/**
 * 数据库日志，输出到 logcat
 */
public final class DBLog {

    private static final String TAG = "XOrmlite";

    private static ILogger logger = new LogcatLogger();

    private DBLog() {
    }

    public static void d(String message) {
        logger.log(Log.DEBUG, TAG, message, null);
    }

    public static void e(Throwable throwable) {
        logger.log(Log.ERROR, TAG, null, throwable);
    }
}
