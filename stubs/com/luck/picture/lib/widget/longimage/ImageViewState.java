// Stand-in for PictureSelector's ImageViewState: scale, centre and orientation to show an image with.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    /**
     * The scale, centre and orientation are dropped here; the library's class keeps them.
     */
    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
