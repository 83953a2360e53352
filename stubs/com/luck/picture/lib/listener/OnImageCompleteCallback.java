// Stand-in for PictureSelector's OnImageCompleteCallback: loading state of an image.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
