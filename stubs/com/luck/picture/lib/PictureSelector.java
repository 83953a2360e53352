// Stand-in for PictureSelector: the gallery of a device is the list PictureSelector.files; forResult hands back up to maxSelectNum of them.
package com.luck.picture.lib;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    /** The paths of the files that the user picks next; tests and runs fill it. */
    public static final List<String> files = new ArrayList<>();
    private int maxSelectNum = Integer.MAX_VALUE, minSelectNum;
    private boolean compress;

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector();
    }

    /**
     * Returns this selector here, and the media type is ignored; the library returns a separate
     * PictureSelectionModel that holds the settings.
     */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelector maxSelectNum(int n) {
        maxSelectNum = n;
        return this;
    }

    public PictureSelector minSelectNum(int n) {
        minSelectNum = n;
        return this;
    }

    public PictureSelector imageSpanCount(int n) {
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        return this;
    }

    public PictureSelector isSingleDirectReturn(boolean b) {
        return this;
    }

    public PictureSelector previewImage(boolean b) {
        return this;
    }

    public PictureSelector isCamera(boolean b) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean b) {
        return this;
    }

    /** Picked files are then marked compressed; the copy is the file itself. */
    public PictureSelector compress(boolean b) {
        compress = b;
        return this;
    }

    public PictureSelector compressQuality(int q) {
        return this;
    }

    public PictureSelector synOrAsy(boolean b) {
        return this;
    }

    public PictureSelector cutOutQuality(int q) {
        return this;
    }

    public PictureSelector minimumCompressSize(int kb) {
        return this;
    }

    /** Hands back the first maxSelectNum files, or cancels when fewer than minSelectNum are there. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // Answers at once from files without showing a gallery; the library opens its picker
        // screen and calls the listener only after the user picks or backs out.
        if (files.isEmpty() || files.size() < minSelectNum) {
            listener.onCancel();
            return;
        }
        List<LocalMedia> result = new ArrayList<>();
        for (String path : files.subList(0, Math.min(maxSelectNum, files.size()))) result.add(new LocalMedia(path, compress));
        listener.onResult(result);
    }
}
