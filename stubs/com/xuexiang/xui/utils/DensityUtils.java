// Stand-in for XUI's DensityUtils: the app's display metrics.
package com.xuexiang.xui.utils;

import android.util.DisplayMetrics;

import com.xuexiang.xui.XUI;

public class DensityUtils {

    public static DisplayMetrics getDisplayMetrics() {
        return XUI.getContext().getResources().getDisplayMetrics();
    }
}
