// Stand-in for PictureSelector's SubsamplingScaleImageView: a plain ImageView showing the whole bitmap; the zoom settings have no effect.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    /**
     * The state is ignored here; the library's view opens the image at the given scale, centre and
     * orientation.
     */
    public void setImage(ImageSource source, ImageViewState state) {
        setImageBitmap(source.bitmap);
    }

    public void setQuickScaleEnabled(boolean enabled) {
    }

    public void setZoomEnabled(boolean enabled) {
    }

    public void setPanEnabled(boolean enabled) {
    }

    public void setDoubleTapZoomDuration(int ms) {
    }

    public void setMinimumScaleType(int type) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }
}
