// Stand-in for XUI's ResUtils: strings and string arrays from the app's resources.
package com.xuexiang.xui.utils;

import com.xuexiang.xui.XUI;

public class ResUtils {

    public static String getString(int id) {
        return XUI.getContext().getResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return XUI.getContext().getResources().getStringArray(id);
    }
}
