/*
 * Shows a modal prompt with a title, message and two buttons inflated from dialog_hint. Either
 * button dismisses the dialog first and then calls its listener if one is set. The back key and
 * touches outside do nothing, so only the buttons close it.
 */
package com.hzy.turtle.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hzy.turtle.R;
import com.xuexiang.xui.utils.DensityUtils;

public class HintDialog extends Dialog {

    public TextView titleView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;

    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    public HintDialog(@NonNull Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_hint, null);
        titleView = view.findViewById(R.id.text_hint_title);
        contentView = view.findViewById(R.id.text_hint_content);
        confirmButton = view.findViewById(R.id.btn_confirm);
        cancelButton = view.findViewById(R.id.btn_cancel);
        // The dialog is dismissed before the listener runs; with no listener set, the button only
        // closes it.
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.cancel();
            }
        });
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.confirm();
            }
        });
        setContentView(view);
        DisplayMetrics displayMetrics = DensityUtils.getDisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);//获取屏幕的宽高
        WindowManager.LayoutParams lp = getWindow().getAttributes();//获取窗口属性
        // The width comes from the screen height: for 1920 pixels it is 1920 / 2.5 = 768 pixels.
        lp.width = (int) (displayMetrics.heightPixels / 2.5); //设置窗口宽度
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCancelable(false); //不可以取消
        setCanceledOnTouchOutside(false);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null leaves the confirm button just
     * dismissing.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Called after the dialog has been dismissed.
     */
    public interface ConfirmListener {
        void confirm();
    }

    public interface CancelListener {
        void cancel();
    }
}
