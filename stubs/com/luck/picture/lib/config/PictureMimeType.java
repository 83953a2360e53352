// Stand-in for PictureSelector's PictureMimeType: the media kinds a gallery opens for.
package com.luck.picture.lib.config;

public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
