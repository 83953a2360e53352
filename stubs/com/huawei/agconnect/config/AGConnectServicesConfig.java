// Stand-in for Huawei AGConnect's AGConnectServicesConfig: the app's settings, answered with a value made from the path.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    public static AGConnectServicesConfig a(Context context) {
        return new AGConnectServicesConfig();
    }

    /** The setting at the path. */
    public String a(String path) {
        return "stand-in:" + path;
    }
}
