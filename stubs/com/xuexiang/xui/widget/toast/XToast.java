// Stand-in for XUI's XToast: every kind (a/b/c/d) is a plain android Toast with the given text.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

public class XToast {

    public static Toast a(Context context, CharSequence msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_SHORT);
    }

    public static Toast a(Context context, int id) {
        return Toast.makeText(context, id, Toast.LENGTH_SHORT);
    }

    public static Toast b(Context context, CharSequence msg) {
        return a(context, msg);
    }

    public static Toast b(Context context, int id) {
        return a(context, id);
    }

    public static Toast c(Context context, CharSequence msg) {
        return a(context, msg);
    }

    public static Toast c(Context context, int id) {
        return a(context, id);
    }

    public static Toast d(Context context, CharSequence msg) {
        return a(context, msg);
    }

    /** Toast settings; a plain Toast has none, so they are ignored. */
    public static class Config {
        private static final Config INSTANCE = new Config();

        public static Config a() {
            return INSTANCE;
        }

        public Config a(int alpha) {
            return this;
        }

        public Config a(boolean flag) {
            return this;
        }
    }
}
