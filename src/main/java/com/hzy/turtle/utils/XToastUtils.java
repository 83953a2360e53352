/*
 * Shows XToast messages in normal, info, warning or success style, given either text or a string
 * resource id, always through the XUI context. The static block configures the shared XToast
 * settings once, when the class is first loaded, so the settings are in place before any toast is
 * shown. Every method is marked @MainThread, so callers on background threads must post to the UI
 * thread first.
 */
package com.hzy.turtle.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * Toast的工具类
 *
 */
public final class XToastUtils {

    static {
        XToast.Config config = XToast.Config.get();
        config.setAlpha(200);
        // With queueing turned off, a new toast is not held back behind ones still on screen.
        config.allowQueue(false);
    }

    private XToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 错误toast
     *
     * @param t 异常
     */
    @MainThread
    public static void showError(@NonNull final Throwable t) {
        // Only the throwable's message is shown, not its type or stack. A throwable created
        // without a message passes null as the text.
        XToast.normal(XUI.getContext(), t.getMessage()).show();
    }

    /**
     * 提示toast
     *
     * @param msg 提示信息
     */
    @MainThread
    public static void showInfo(@NonNull final CharSequence msg) {
        XToast.info(XUI.getContext(), msg).show();
    }

    /**
     * 警告toast
     *
     * @param id msgId
     */
    @MainThread
    public static void showResWarning(@StringRes int id) {
        // Resource-id variants take an @StringRes id, so passing a plain number that is not a
        // string resource is flagged by lint.
        XToast.warning(XUI.getContext(), id).show();
    }

    /**
     * 警告toast
     *
     * @param msg 警告信息
     */
    @MainThread
    public static void showWarning(@NonNull final CharSequence msg) {
        XToast.warning(XUI.getContext(), msg).show();
    }

    /**
     * 文本toast
     *
     * @param msg 消息
     */
    @MainThread
    public static void showText(@NonNull final CharSequence msg) {
        // The normal style is also what showError uses, so plain text and error toasts look the
        // same.
        XToast.normal(XUI.getContext(), msg).show();
    }

    /**
     * 提示toast
     *
     * @param id msgId
     */
    @MainThread
    public static void showResInfo(@StringRes int id) {
        XToast.info(XUI.getContext(), id).show();
    }

    /**
     * 成功toast
     *
     * @param msg 提示信息
     */
    @MainThread
    public static void showSuccess(@NonNull final CharSequence msg) {
        XToast.success(XUI.getContext(), msg).show();
    }

    /**
     * 文本toast
     *
     * @param id msgId
     */
    @MainThread
    public static void showResText(@StringRes int id) {
        // Like the other resource variants, this resolves the id through the XUI context, not the
        // caller's context.
        XToast.normal(XUI.getContext(), id).show();
    }
}
