// Stand-in for XUtil's ClickUtils: leaving by a second back press within the given interval.
package com.xuexiang.xutil.common;

import android.os.SystemClock;

public class ClickUtils {
    private static long lastPress;

    public interface OnClick2ExitListener {
        /** The first press: ask for another. */
        void onRetry();

        /** The second press came in time. */
        void onExit();
    }

    public static void exitBy2Click(long interval, OnClick2ExitListener listener) {
        long now = SystemClock.uptimeMillis();
        if (lastPress != 0 && now - lastPress < interval) {
            lastPress = 0;
            listener.onExit();
        } else {
            lastPress = now;
            listener.onRetry();
        }
    }
}
