/*
 * Renders text into a QR code Bitmap with ZXing. encode builds a BitMatrix at the requested size,
 * each module is mapped to one of two colours, and the pixels are copied into an ARGB_8888 bitmap.
 * createQRCode is the shorthand with fixed defaults. Both methods return null instead of throwing
 * on empty content, a non-positive size or an encoding error.
 */
package com.hzy.turtle.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 描述 二维码生成工具类
 */
public class QRCodeUtil {
    /**
     * 生成{@code content}指定内容的二维码
     *
     * @param content 二维码内容
     * @param width   图片的宽
     * @param height  图片的高
     * @return 生成的二维码bitmap，失败返回null。
     */
    @Nullable
    public static Bitmap createQRCode(String content, int width, int height) {
        // The defaults are UTF-8 text, error correction level H, a 2-module quiet zone, and black
        // on white.
        return createQRCodeWithOptions(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * 生成{@code content}指定内容的二维码
     *
     * @param content   　二维码内容
     * @param width     　图片的宽
     * @param height    　图片的高
     * @param character_set  　编码方式（一般使用UTF-8）
     * @param error_correction 　容错率 (L：7% M：15% Q：25% H：35%)
     * @param margin    　空白边距
     * @param color_black 　黑色色块
     * @param color_white 　白色色块
     * @return 生成的二维码bitmap，失败返回null。
     */
    @Nullable
    public static Bitmap createQRCodeWithOptions(String content, int width, int height, @Nullable String character_set, @Nullable String error_correction, @Nullable String margin,
                                                 @ColorInt int color_black, @ColorInt int color_white) {
        //字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        //宽和高>0
        if (width > 0 && height > 0) {
            try {
                Hashtable<EncodeHintType, String> hints = new Hashtable<>();
                // Each hint is added only when its string is non-empty, so passing null leaves
                // ZXing to use its own default for that setting.
                if (!TextUtils.isEmpty(character_set)) {
                    hints.put(EncodeHintType.CHARACTER_SET, character_set);
                }
                if (!TextUtils.isEmpty(error_correction)) {
                    hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
                }
                if (!TextUtils.isEmpty(margin)) {
                    hints.put(EncodeHintType.MARGIN, margin);
                }

                //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

                //二维矩阵转为一维像素数组,也就是一直横着排了
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            // Pixels are stored row by row: for width 200, the pixel at x=5, y=3
                            // goes to index 3*200+5 = 605.
                            pixels[y * width + x] = color_black;
                        } else {
                            pixels[y * width + x] = color_white;
                        }
                    }
                }

                //生成二维码图片的格式，使用ARGB_8888
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Offset 0 and stride width match the row-by-row layout of pixels, so each row of
                // the array becomes one bitmap row.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
