// Stand-in for XUI's ResUtils: strings and string arrays from the app's resources.
package com.xuexiang.xui.utils;

import com.xuexiang.xui.XUI;

public class ResUtils {

    public static String g(int id) {
        return XUI.a().getResources().getString(id);
    }

    public static String[] h(int id) {
        return XUI.a().getResources().getStringArray(id);
    }
}
