// Stand-in for XUI's KeyboardUtils: accepts every key code but Back.
package com.xuexiang.xui.utils;

import android.view.KeyEvent;

public class KeyboardUtils {

    public static boolean onDisableBackKeyDown(int keyCode) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
