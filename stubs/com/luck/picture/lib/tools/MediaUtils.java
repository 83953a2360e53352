// Stand-in for PictureSelector's MediaUtils.
package com.luck.picture.lib.tools;

public class MediaUtils {
    /** A long image is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > 3 * width;
    }
}
