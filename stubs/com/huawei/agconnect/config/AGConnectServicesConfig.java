// Stand-in for Huawei AGConnect's AGConnectServicesConfig: the app's settings from agconnect-services.json, which the app does not ship, so none is found.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    /** The setting at the path: null, as there is no settings file. */
    public String getString(String path) {
        return null;
    }
}
