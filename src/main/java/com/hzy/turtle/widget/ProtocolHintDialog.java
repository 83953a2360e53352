/*
 * Shows the startup agreement prompt built on the dialog_hint layout. The agreement title in the
 * app_start_hint text, marked by 《 and 》, is made a link that opens a web page through an
 * ACTION_VIEW intent. Confirm dismisses the dialog and calls the listener; cancel dismisses it and
 * exits the app. Back and outside touches are disabled, so one button must be chosen.
 */
package com.hzy.turtle.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hzy.turtle.R;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.XUtil;

public class ProtocolHintDialog extends Dialog {

    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;

    private ConfirmListener confirmListener;

    public ProtocolHintDialog(@NonNull Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_hint, null);
        contentView = view.findViewById(R.id.text_hint_content);
        confirmButton = view.findViewById(R.id.btn_confirm);
        cancelButton = view.findViewById(R.id.btn_cancel);
        
        String content = context.getString(R.string.app_start_hint);
        // Without this movement method the ClickableSpan gets no taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Uri uri = Uri.parse("http://protocol.example/agreement.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed app handles the view intent, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(intent);
            }
        }, content.indexOf("《"), content.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
        cancelButton.setOnClickListener(v -> {
            dismiss();
            // Cancel offers no listener. After dismissing it always calls XUtil.getActivityLifecycleHelper().exit().
            XUtil.getActivityLifecycleHelper().exit();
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
        // Width comes from the screen height, so 1920 pixels gives a 768 pixel wide dialog.
        lp.width = (int) (displayMetrics.heightPixels / 2.5); //设置窗口宽度
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCancelable(false); //不可以取消
        setCanceledOnTouchOutside(false);
    }

    /**
     * Keeps one listener, which runs after the dialog has been dismissed; without one, confirm
     * just closes it.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void confirm();
    }

    public interface CancelListener {
       
    }
}
