// Stand-in for XUtil's entry point: records the Application and keeps the stack of live activities.
package com.xuexiang.xutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class XUtil {
    private static Application app;
    private static final ActivityStack STACK = new ActivityStack();

    public static void init(Application application) {
        app = application;
        STACK.activities.clear();
        application.registerActivityLifecycleCallbacks(STACK);
    }

    public static Application getContext() {
        return app;
    }

    public static ActivityStack getActivityLifecycleHelper() {
        return STACK;
    }

    /** The activities created and not yet destroyed, oldest first. */
    public static class ActivityStack implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> activities = new ArrayList<>();

        public Activity top() {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }

        /** Leaves the app: finishes every live activity, newest first. */
        public void exit() {
            for (int i = activities.size() - 1; i >= 0; i--) {
                activities.get(i).finish();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
