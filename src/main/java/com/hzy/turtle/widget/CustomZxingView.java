/*
 * Draws a custom scanner overlay on the ZXing viewfinder: an L-shaped bracket at each corner of
 * the framing rect, a mask over everything outside it, and either the last result bitmap or a scan
 * line moving down with fading candidate points. While no result bitmap is set, each onDraw
 * advances the line and posts a delayed redraw of the frame area, which keeps the animation going.
 * The drawing reads framingRect, cameraPreview, possibleResultPoints and paint, all inherited from
 * ViewfinderView.
 */
package com.hzy.turtle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

public class CustomZxingView extends ViewfinderView {

    /**
     * Measured in pixels from frame.top; onDraw adds 5 before drawing and resets it to 0 once it
     * passes the frame height.
     */
    public int scanOffset = 0;                        //扫描线移位的大小

    public LinearGradient scanGradient;
    /**
     * Paired index by index with mGradientColors, so both arrays must keep the same length or the
     * LinearGradient constructor rejects them.
     */
    public float[] mGradientStops = new float[]{0f, 0.5f, 1f};
    public int[] mGradientColors = new int[]{0xFF0699E6, 0xFF0699E6, 0xFF0699E6};

    public CustomZxingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //更新扫描框尺寸
        refreshSizes();

        // refreshSizes has just recomputed framingRect from the camera preview; until the preview
        // reports a framing rect nothing is drawn and no redraw is scheduled.
        Rect frame = this.framingRect;
        Rect previewFrame = cameraPreview != null ? cameraPreview.getPreviewFramingRect() : null;
        if (frame == null || previewFrame == null) {
            return;
        }

        // 画扫描框四角
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int BorderLength = 100;
        int BorderWidth = 10;

        paint.setColor(Color.parseColor("#139D57"));
        // 左上
        canvas.drawRect(frame.left, frame.top, frame.left + BorderLength, frame.top + BorderWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + BorderWidth, frame.top + BorderLength, paint);
        // 右上
        canvas.drawRect(frame.right - BorderLength, frame.top, frame.right, frame.top + BorderWidth, paint);
        canvas.drawRect(frame.right - BorderWidth, frame.top, frame.right, frame.top + BorderLength, paint);
        // 左下
        canvas.drawRect(frame.left, frame.bottom - BorderWidth, frame.left + BorderLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - BorderLength, frame.left + BorderWidth, frame.bottom, paint);
        // 右下
        canvas.drawRect(frame.right - BorderLength, frame.bottom - BorderWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - BorderWidth, frame.bottom - BorderLength, frame.right, frame.bottom, paint);

        //画扫描框外的阴影部分
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands cover the canvas around the frame: above it, left, right, and below it, with
        // the side and bottom bands using frame.bottom + 1.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            paint.setAlpha(CURRENT_POINT_OPACITY);
            // With a result bitmap set, it is scaled into the frame and no redraw is posted, so
            // the scan animation stops.
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            //绘制中间的线 每次刷新界面，扫描线往下移动y个像素

            //每次移动扫描线的位置
            scanOffset += 5;
            // With a 600 pixel tall frame the offset runs 5, 10, ... 600, then 605 exceeds the
            // height and it goes back to 0.
            if (scanOffset > frame.height()) {
                scanOffset = 0;
            }

            // Rebuilt on every draw because the shader's coordinates follow the 10 pixel band as
            // it moves.
            scanGradient = new LinearGradient(frame.left + 1, frame.top + scanOffset, frame.right - 1, frame.top + 10 + scanOffset, mGradientColors, mGradientStops, Shader.TileMode.CLAMP);
            paint.setShader(scanGradient);
            canvas.drawRect(frame.left + 1, frame.top + scanOffset, frame.right - 1, frame.top + 10 + scanOffset, paint);
            // Clearing the shader lets the point circles below use the plain result point color.
            paint.setShader(null);

            // Points are in preview frame coordinates; with a 600 pixel frame and a 400 pixel
            // preview, scaleX is 1.5, so x = 100 is drawn at frameLeft + 150.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();

            List<ResultPoint> currentPossible = this.possibleResultPoints;
            List<ResultPoint> currentLast = this.lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            if (currentPossible.isEmpty()) {
                this.lastPossibleResultPoints = null;
            } else {
                // The current points become the last points and a fresh list takes new ones, so
                // each point is drawn at radius 6 in one frame and at radius 3 with half opacity
                // in the next, then dropped.
                this.possibleResultPoints = new ArrayList<>(5);
                this.lastPossibleResultPoints = currentPossible;
                paint.setColor(this.resultPointColor);
                paint.setAlpha(CURRENT_POINT_OPACITY);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY), 6.0F, paint);
                }
            }

            if (currentLast != null) {
                paint.setColor(this.resultPointColor);
                paint.setAlpha(CURRENT_POINT_OPACITY / 2);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX), frameTop + (int) (point.getY() * scaleY), 3.0F, paint);
                }
            }

            //只刷新扫描框的内容，其他地方不刷新
            postInvalidateDelayed(16, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
