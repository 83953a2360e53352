// Stand-in for XUtil's ActivityUtils: starts activities from the top activity, else from the Application.
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public class ActivityUtils {

    public static void startActivity(Class<? extends Activity> cls) {
        Activity top = XUtil.getActivityLifecycleHelper().top();
        startActivity(new Intent(top != null ? top : XUtil.getContext(), cls));
    }

    public static void startActivity(Intent intent) {
        Context context = XUtil.getActivityLifecycleHelper().top();
        if (context == null) {
            context = XUtil.getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
