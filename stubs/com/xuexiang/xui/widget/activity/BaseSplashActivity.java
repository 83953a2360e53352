// Stand-in for XUI's BaseSplashActivity: shows a full-window image, and ends the splash getSplashDurationMillis() ms after startSplash(boolean) is called.
package com.xuexiang.xui.widget.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public abstract class BaseSplashActivity extends Activity {
    private ImageView image;

    /** How long the splash shows, in ms, once started. */
    protected abstract long getSplashDurationMillis();

    /** Called from onCreate, once the image view is in place. */
    protected abstract void onCreateActivity();

    /** Called when the splash ends. */
    protected abstract void onSplashFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(image);
        onCreateActivity();
    }

    /** Sets the splash image. */
    protected void initSplashView(int drawable) {
        image.setImageResource(drawable);
    }

    /** Starts the countdown to onSplashFinished(); callers ask for no fade. */
    protected void startSplash(boolean fade) {
        // The fade flag is ignored here, so the image shows without animation. XUI fades the
        // splash view in when fade is true.
        image.postDelayed(this::onSplashFinished, getSplashDurationMillis());
    }
}
