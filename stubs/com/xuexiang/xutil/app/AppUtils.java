// Stand-in for XUtil's AppUtils: the app's version code and name, read from its package info.
package com.xuexiang.xutil.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xuexiang.xutil.XUtil;

public class AppUtils {

    public static int getAppVersionCode() {
        return info().versionCode;
    }

    public static String getAppVersionName() {
        return info().versionName;
    }

    private static PackageInfo info() {
        try {
            return XUtil.getContext().getPackageManager().getPackageInfo(XUtil.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
