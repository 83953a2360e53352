// Stand-in for XUI's SlideBackManager: a thin strip on the window's left edge; a swipe right from it calls the callback.
package com.xuexiang.xui.widget.slideback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xuexiang.xui.widget.slideback.callback.SlideBackCallBack;

public class SlideBackManager {
    private final Activity activity;
    private boolean enabled;
    private SlideBackCallBack callBack;

    SlideBackManager(Activity activity) {
        this.activity = activity;
    }

    /** Turns slide-back on or off. */
    public SlideBackManager haveScroll(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SlideBackManager callBack(SlideBackCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Puts the edge strip on the activity's window. */
    @SuppressLint("ClickableViewAccessibility")
    public void register() {
        float density = activity.getResources().getDisplayMetrics().density;
        View edge = new View(activity);
        float[] downX = new float[1];
        edge.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX[0] = event.getRawX();
            } else if (event.getAction() == MotionEvent.ACTION_UP && enabled && callBack != null
                    && event.getRawX() - downX[0] > 80 * density) {
                callBack.onSlideBack();
            }
            return enabled;
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(edge,
                new FrameLayout.LayoutParams((int) (16 * density), ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
