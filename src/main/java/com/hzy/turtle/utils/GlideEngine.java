/*
 * Loads images with Glide through the ImageEngine interface, plus two static helpers for
 * circle-cropped and rounded images. One lazily created engine is shared through getInstance. Both
 * loadImage variants decode to a Bitmap and use its width and height, via MediaUtils.isLongImg, to
 * show it either in the plain ImageView or in the SubsamplingScaleImageView, hiding the other. The
 * second variant also reports start, failure and completion to an optional callback. Folder covers
 * and grid thumbnails are loaded at fixed sizes with a placeholder.
 */
package com.hzy.turtle.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.hzy.turtle.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideEngine implements ImageEngine {

    /**
     * 加载圆形图片
     *
     * @param context      上下文
     * @param url          图片地址
     * @param imageView 加载图片的ImageView
     */
    public static void loadCircleImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide ties the request to context's lifecycle, and CircleCrop trims the decoded image to
        // a circle before it is set on imageView.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }


    /**
     * Private so that instances come only from getInstance.
     */
    private GlideEngine() {
    }

    /**
     * Holds the one engine handed out by getInstance; it stays null until the first call.
     */
    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        // The outer null check skips the lock once the engine exists. The inner check, made under
        // the lock, stops two threads that both passed the outer check from each creating an
        // engine.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context     上下文
     * @param url         资源url
     * @param imageView   图片展示控件
     * @param longImageView 长图查看控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,SubsamplingScaleImageView longImageView) {
        // asBitmap makes Glide deliver a decoded Bitmap, so its dimensions can be checked before a
        // view is chosen.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // A null resource, as when the target is cleared, leaves both views and
                        // their visibility unchanged.
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // Exactly one of the two views is visible afterwards. For a long image
                            // the scale view shows and imageView is hidden; otherwise it is the
                            // reverse.
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // Gestures are enabled and the double-tap zoom duration set to 100
                                // ms each time a long image arrives, before the bitmap is handed
                                // over.
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);

                                // The bitmap is wrapped as an ImageSource and shown with a
                                // starting state of scale 0, centre (0, 0) and orientation 0.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * Works like loadCircleImage but rounds the corners with a radius of corner pixels; the
     * argument order puts imageView before url.
     */
    public static void loadRoundedImage(Context context,ImageView imageView,String url,int corner){
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(corner)))
                .into(imageView);
    }

    /**
     * 加载相册列表图片
     *
     * @param context      上下文
     * @param url          资源url
     * @param imageView    图片展示控件
     * @param longImageView 长图查看控件
     * @param callback     加载状态回调
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Uses the same long-image routing as the four-argument loadImage, with the loading
        // indicator driven through callback, which may be null.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // super runs first, so the target's own start handling, such as showing a
                        // placeholder, happens before onShowLoading.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure only the indicator is hidden. No view visibility changes, so
                        // both views keep whatever state they had.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // The indicator is hidden on every setResource call, including one with a
                        // null resource, so it is dismissed even when nothing is shown.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);

                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * 加载网络gif图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片控件展示gif
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif decodes the URL as an animated GIF, so a source that is not a GIF makes the Glide
        // request fail.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载文件夹封面
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 文件夹封面控件
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The cover is requested at 180x180 and centre-cropped. sizeMultiplier 0.5 then halves
        // that to about 90x90, and the placeholder shows while loading.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // This replaces the default BitmapImageViewTarget behaviour. The bitmap is
                        // wrapped in a RoundedBitmapDrawable with an 8-pixel corner radius and set
                        // as a drawable.
                        RoundedBitmapDrawable roundedDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        roundedDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(roundedDrawable);
                    }
                });
    }

    /**
     * 加载列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 列表图片控件
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails are requested at 200x200 and centre-cropped, without the size multiplier
        // used for folder covers.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

}
