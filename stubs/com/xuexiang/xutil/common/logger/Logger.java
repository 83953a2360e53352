// Stand-in for XUtil's Logger: error logging through android.util.Log.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public static void e(Throwable e) {
        Log.e(TAG, "", e);
    }
}
