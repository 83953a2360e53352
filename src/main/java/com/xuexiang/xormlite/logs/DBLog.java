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

    public static void a(String message) {
        logger.a(Log.DEBUG, TAG, message, null);
    }

    public static void a(Throwable throwable) {
        logger.a(Log.ERROR, TAG, null, throwable);
    }
}
