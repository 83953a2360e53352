// Stand-in for XUI's SlideBack: hands out the slide-back manager of an activity.
package com.xuexiang.xui.widget.slideback;

import android.app.Activity;

public class SlideBack {

    public static SlideBackManager with(Activity activity) {
        return new SlideBackManager(activity);
    }
}
