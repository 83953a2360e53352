/*
 * Static helpers used across the app: opening web pages, a privacy consent dialog, a ringing bell,
 * picking and uploading a head image, saving a view as a PNG, and setting or clearing push
 * aliases. The bell helpers share the static mediaPlayer with LoopingCompletionListener, and a new
 * bell always releases the old player through stopBell first. The privacy text is built from
 * clickable spans that lead back into openWebPage. uploadHeadImage runs pickImage and posts each
 * compressed result. updatePushAlias reads the user's mobile and id through MMKVUtils and is what
 * PushAliasTask runs.
 */
package com.hzy.turtle.utils;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.hzy.turtle.R;
import com.hzy.turtle.core.webview.AgentWebActivity;
import com.hzy.turtle.net.CustomApiResult;
import com.hzy.turtle.net.ApiUrls;
import com.hzy.turtle.resp.RespHeadImg;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.file.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.linphone.squirrel.squirrelCallImpl;

/**
 * 工具类
 *
 */
public final class Utils {

    /**
     * Throwing here also stops reflective instantiation, so the class can only be used through its
     * static members.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 使用AgentWebActivity打开网页
     *
     * @param context 上下文
     * @param url     网页的url
     */
    public static void openWebPage(Context context, String url) {
        Intent intent = new Intent(context, AgentWebActivity.class);
        // The URL travels as a string extra under this key, so the target activity must read the
        // same key to find it.
        intent.putExtra("com.xuexiang.xuidemo.base.webview.key_url", url);
        context.startActivity(intent);
    }

    //播放器
    static MediaPlayer mediaPlayer;

    /**
     * Starts the talk_bell sound, first stopping one that still rings. LoopingCompletionListener
     * turns looping on after the first completion, so the sound repeats until stopBell. Any
     * exception, including a null player from a failed create, is only printed.
     */
    public static void playBell(Context context) {
        try {
            // Releasing the previous player first keeps two bells from overlapping and keeps the
            // old player from being left unreleased.
            stopBell();
            mediaPlayer = MediaPlayer.create(context, R.raw.talk_bell);//指定音频资源
            mediaPlayer.start();//开始播放
            // The listener is set after start and acts on the static field, not on its argument,
            // so it always drives whichever player is current.
            mediaPlayer.setOnCompletionListener(new LoopingCompletionListener());

        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示隐私政策说明
     */
    public static Dialog showPrivacyDialog(Context context, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(R.string.title_reminder)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.lab_agree)
                .onPositive((dialog, action) -> {
                    // A null callback still lets the user agree; the dialog is simply dismissed.
                    if (singleButtonCallback != null) {
                        singleButtonCallback.onClick(dialog, action);
                    } else {
                        dialog.dismiss();
                    }
                })
                .negativeText(R.string.lab_disagree)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // This dialog is dismissed before the confirm dialog opens, so going back
                        // means building a fresh privacy dialog, as the "look again" buttons do.
                        dialog.dismiss();
                        DialogLoader.getInstance().showConfirmDialog(context,
                                ResUtils.getString(R.string.title_reminder),
                                String.format(ResUtils.getString(R.string.content_privacy_explain_again), ResUtils.getString(R.string.app_name)),
                                ResUtils.getString(R.string.lab_look_again), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The reopened dialog is a new instance; the caller still
                                        // holds the first dialog that was returned, which is
                                        // already dismissed.
                                        showPrivacyDialog(context,singleButtonCallback);
                                    }
                                }, ResUtils.getString(R.string.lab_still_disagree), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        DialogLoader.getInstance().showConfirmDialog(context,
                                                ResUtils.getString(R.string.content_think_about_it_again),
                                                ResUtils.getString(R.string.lab_look_again), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        showPrivacyDialog(context,singleButtonCallback);
                                                    }
                                                }, ResUtils.getString(R.string.lab_exit_app), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // The second refusal is final: every tracked
                                                        // activity is finished through the lifecycle helper.
                                                        XUtil.getActivityLifecycleHelper().exit();
                                                    }
                                                });

                                    }
                                });
                    }
                });
        MaterialDialog dialog = builder.build();
        // Content is set after build so the spannable, with its ClickableSpans, is used as the
        // content as given.
        dialog.setContent(buildPrivacyText(context));
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpans, so the
        // privacy links would not open.
        dialog.getContentView().setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
        return dialog;
    }

    private static SpannableStringBuilder buildPrivacyText(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder()
                .append("    欢迎来到").append(ResUtils.getString(R.string.app_name)).append("!\n")
                .append("    我们深知个人信息对你的重要性，也感谢你对我们的信任。\n")
                .append("    为了更好地保护你的权益，同时遵守相关监管的要求，我们将通过");
        // Each call to createLinkSpan makes its own SpannableString and ClickableSpan, so the two
        // links in the text are independent objects that open the same page.
        spannableStringBuilder.append(createLinkSpan(context, "https://privacy.example/LICENSE"))
                .append("向你说明我们会如何收集、存储、保护、使用及对外提供你的信息，并说明你享有的权利。\n")
                .append("    更多详情，敬请查阅").append(createLinkSpan(context, "https://privacy.example/LICENSE"))
                .append("全文。");
        return spannableStringBuilder;
    }

    private static SpannableString createLinkSpan(Context context, final String url) {
        // The link text is the app name formatted into the privacy-name string resource, and the
        // span below covers all of it.
        String privacyName = String.format(ResUtils.getString(R.string.lab_privacy_name), ResUtils.getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(privacyName);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openWebPage(context, url);
            }
        };
        // The span runs from index 0 to the full length. INCLUSIVE_EXCLUSIVE means text inserted
        // at the start joins the link, while text appended at the end does not.
        spannableString.setSpan(clickableSpan, 0, privacyName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static boolean isAppOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null ActivityManager gives a null list, which falls through to false. At most 100
        // tasks are examined.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager != null ? activityManager.getRunningTasks(100) : null;
        if (tasks != null && tasks.size() > 0) {
            for (ActivityManager.RunningTaskInfo task : tasks) {
                // The method returns true if any listed task's base activity belongs to this
                // package, wherever that task sits in the list.
                if (task.baseActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void stopBell() {
        // Nulling the field after release makes repeated calls harmless, and playBell relies on
        // that when it calls this first.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }




    public static void pickImage(Fragment fragment, OnResultCallbackListener listener) {
        // The picker is set up for exactly one image, with the camera button enabled and
        // synchronous compression at quality 80. The chosen media list is delivered to listener.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.getInstance())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isSingleDirectReturn(false)// 单选后不直接返回
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 压缩质量
                .synOrAsy(true)//同步true或异步false 压缩
                .cutOutQuality(90)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(listener);
    }

    public static void uploadHeadImage(Fragment fragment, CallBack< RespHeadImg.DataBean> callBack) {
        pickImage(fragment, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                for (LocalMedia media : result) {
                    // Only items flagged as compressed are uploaded. Other results are skipped,
                    // and callBack is never called for them.
                    if (media.isCompressed()) {
                        Log.e("LocalMedia", "压缩---->" + media.getCompressPath());
                        // The stored id is a string that may carry a decimal part. It is parsed as
                        // a double and truncated, so "42.0" becomes 42. A non-numeric id throws
                        // NumberFormatException, which this callback does not catch.
                        long objectUid = (long) Double.parseDouble(MMKVUtils.getUserInfo().getId());
                        XHttp.post("/v1/kodo/upload")
                                .baseUrl(ApiUrls.getImageBaseUrl())
                                .params("folder", "/lvjia/headimg")
                                .params("bucketType", "public")
                                .params("sourceCode", "LVJIA-SERVICE")
                                .params("instanceId", objectUid)
                                .uploadFile("file", FileUtils.getFileByPath(media.getCompressPath()), new IProgressResponseCallBack() {
                                    @Override
                                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                                    }
                                })
                                .execute(new CallBackProxy<CustomApiResult<RespHeadImg.DataBean>, RespHeadImg.DataBean>(callBack) {
                                });
                    }
                }
            }

            // Cancelling does nothing, so callBack receives no call in that case.
            @Override
            public void onCancel() {

            }
        });
    }

    //把控件（view）生成图片
    public static void saveViewAsImage(View view, String name) {
        // 打开图片缓存
        view.setDrawingCacheEnabled(true);
        // 获取图片缓存
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // 关闭图片缓存
        view.setDrawingCacheEnabled(false);
        // 保存目录和文件
        String dir = "/openCode/";
        // The folder sits at the root of external storage. If mkdirs fails, the FileOutputStream
        // below throws FileNotFoundException, which is handled by the first catch.
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // An existing file with the same name is overwritten.
        File imageFile = new File(folder, name);
        // 生成文件
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // 保存Bitmap
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 80.
            fos.flush();
            Uri uri = Uri.fromFile(imageFile);
            // 发送保存图片后的广播
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            // The media scanner broadcast is sent through the app-wide context, not the view's
            // context, so the saved file shows up in galleries.
            squirrelCallImpl.appContext.sendBroadcast(intent);
            // XToastUtils methods are marked @MainThread, and this method also reads the view's
            // drawing cache, so it must be called on the UI thread.
            XToastUtils.showWarning("保存成功");
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, and both branches handle it the
            // same way: they log the error and show the failure toast.
            Log.e("save", e.toString());
            XToastUtils.showWarning("保存失败");
        } catch (IOException e) {
            Log.e("save", e.toString());
            XToastUtils.showWarning("保存失败");
        }
        // This line runs whether or not saving succeeded.
        Log.e("save", imageFile.getPath());
    }

    /**
     * 更新推送别名
     *
     * @param isSetting 是否设置别名
     */
    public static void updatePushAlias(boolean isSetting) {
        //别名
        if (isSetting) {
            // The alias joins "lvjia", the mobile number and the id truncated to a whole number.
            // For example, an id of "42.0" ends the alias with "42". Parse errors are not caught
            // and reach the caller, such as PushAliasTask.run.
            String alias = "lvjia" + MMKVUtils.getUserInfo().getMobile() + (long) Double.parseDouble(MMKVUtils.getUserInfo().getId());
            // 1001 and 1002 are the sequence numbers JPush passes back in its operation callback,
            // which lets a callback tell a set request from a delete request.
            JPushInterface.setAlias(squirrelCallImpl.appContext, 1001, alias);
        } else {
            JPushInterface.deleteAlias(squirrelCallImpl.appContext, 1002);
        }
        // ==============小米推送===============
        if (isSetting) {
            // Build.MANUFACTURER is compared exactly and case-sensitively. Only the "Xiaomi" case
            // does any work; a value that matches no label skips the vendor step.
            switch (getManufacturer()) {
                case "HUAWEI":
                    break;
                case "Xiaomi":
                    String miAlias = "lvjia" + MMKVUtils.getUserInfo().getMobile() + (long) Double.parseDouble(MMKVUtils.getUserInfo().getId());
                    Log.e("aaa", "设置小米推送别名===" + miAlias);
                    MiPushClient.setAlias(squirrelCallImpl.appContext, miAlias, null);
                    break;
                case "VIVO":
                    break;
                case "OPOP":
                    break;
            }
        } else {
            switch (getManufacturer()) {
                case "HUAWEI":
                    break;
                case "Xiaomi":
                    // Clearing does not remove the alias. It passes "" as the alias to
                    // MiPushClient.setAlias.
                    MiPushClient.setAlias(squirrelCallImpl.appContext, "", null);
                    break;
                case "VIVO":
                    break;
                case "OPOP":
                    break;
            }
        }
    }

    /**
     * 获取厂商
     *
     * @return 厂商名称
     */
    public static String getManufacturer() {
        // The raw value is returned without any change of case, which the exact switch labels in
        // updatePushAlias depend on.
        String manufacturer = Build.MANUFACTURER;
        return manufacturer;
    }

}
