/*
 * Shows a progress dialog with no title and the given message; it is indeterminate and can be
 * cancelled.
 */
package com.hzy.turtle.core.http.loader;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 带提示文字的加载弹窗
 */
public class ProgressLoader {

    public static void show(Activity activity, String message) {
        ProgressDialog.show(activity, null, message, true, true);
    }
}
