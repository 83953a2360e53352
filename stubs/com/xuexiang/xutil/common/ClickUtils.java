// Stand-in for XUtil's ClickUtils: leaving by a second back press on the same screen within the given interval.
package com.xuexiang.xutil.common;

import android.os.SystemClock;

public class ClickUtils {
    private static long lastPress;
    private static OnClick2ExitListener lastListener;

    public interface OnClick2ExitListener {
        /** The first press: ask for another. */
        void onRetry();

        /** The second press came in time. */
        void onExit();
    }

    public static void exitBy2Click(long interval, OnClick2ExitListener listener) {
        long now = SystemClock.uptimeMillis();
        if (listener == lastListener && now - lastPress < interval) {
            lastListener = null;
            listener.onExit();
        } else {
            lastPress = now;
            lastListener = listener;
            listener.onRetry();
        }
    }
}
