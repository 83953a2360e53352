// Stand-in for XUI's XToast: every kind (normal, info, warning, success) is a plain android Toast with the given text.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

public class XToast {

    public static Toast normal(Context context, CharSequence msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, int id) {
        return Toast.makeText(context, id, Toast.LENGTH_SHORT);
    }

    /**
     * In XUI, info, warning and success each have their own colour and icon; here they all give
     * the same plain toast as normal.
     */
    public static Toast info(Context context, CharSequence msg) {
        return normal(context, msg);
    }

    public static Toast info(Context context, int id) {
        return normal(context, id);
    }

    public static Toast warning(Context context, CharSequence msg) {
        return normal(context, msg);
    }

    public static Toast warning(Context context, int id) {
        return normal(context, id);
    }

    public static Toast success(Context context, CharSequence msg) {
        return normal(context, msg);
    }

    /** Toast settings; a plain Toast has none, so they are ignored. */
    public static class Config {
        private static final Config INSTANCE = new Config();

        public static Config get() {
            return INSTANCE;
        }

        public Config setAlpha(int alpha) {
            return this;
        }

        public Config allowQueue(boolean flag) {
            return this;
        }
    }
}
