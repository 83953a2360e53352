// Stand-in for the linphone SDK's AndroidVideoWindowImpl: tells its listener when the rendering surface comes and goes (callers give no preview surface).
package org.linphone.mediastream.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class AndroidVideoWindowImpl {

    public interface VideoWindowListener {
        void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);

        void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw);
    }

    private final SurfaceView rendering;
    private final SurfaceHolder.Callback callback;

    /** Watches the rendering surface; the preview surface, null from every caller, is not watched. */
    public AndroidVideoWindowImpl(SurfaceView rendering, SurfaceView preview, VideoWindowListener listener) {
        this.rendering = rendering;
        callback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                listener.onVideoRenderingSurfaceReady(AndroidVideoWindowImpl.this, rendering);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                listener.onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl.this);
            }
        };
        rendering.getHolder().addCallback(callback);
    }

    public void release() {
        rendering.getHolder().removeCallback(callback);
    }

    /** Surface.ROTATION_0..270 to degrees. */
    public static int rotationToAngle(int rotation) {
        return rotation * 90;
    }
}
