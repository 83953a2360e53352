// Stand-in for SmartRefreshLayout's DensityUtil: dp to px.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {
    public static float dp2px(float dp) {
        // Returns the unrounded float here; the library returns an int rounded to the nearest
        // pixel.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
