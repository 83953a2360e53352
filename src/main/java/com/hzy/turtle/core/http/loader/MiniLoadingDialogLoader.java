/*
 * Wraps one mini loading dialog that is built once from the context, so showLoading and
 * dismissLoading always act on the same dialog.
 */
package com.hzy.turtle.core.http.loader;

import android.app.Dialog;
import android.content.Context;

import com.xuexiang.xui.utils.WidgetUtils;

/**
 * 加载中的小弹窗
 */
public class MiniLoadingDialogLoader {
    private final Dialog dialog;

    public MiniLoadingDialogLoader(Context context) {
        dialog = WidgetUtils.getMiniLoadingDialog(context);
    }

    public void showLoading() {
        dialog.show();
    }

    public void dismissLoading() {
        dialog.dismiss();
    }
}
