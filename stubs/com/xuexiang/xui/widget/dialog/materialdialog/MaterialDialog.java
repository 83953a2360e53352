// Stand-in for XUI's MaterialDialog: a plain Dialog with title, content and negative/positive buttons built in code.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    private final TextView content;

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(builder.context);
        title.setText(builder.title);
        title.setTextSize(18);
        root.addView(title);
        content = new TextView(builder.context);
        content.setPadding(0, pad, 0, pad);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.setGravity(Gravity.END);
        buttons.addView(button(builder.negativeText, builder.onNegative, DialogAction.NEGATIVE));
        buttons.addView(button(builder.positiveText, builder.onPositive, DialogAction.POSITIVE));
        root.addView(buttons);
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    private Button button(int text, SingleButtonCallback callback, DialogAction action) {
        Button button = new Button(getContext());
        button.setText(text);
        // A click here only runs the callback and never dismisses the dialog, unlike XUI's
        // MaterialDialog, whose buttons also dismiss it by default (autoDismiss).
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(this, action);
            }
        });
        return button;
    }

    /** Sets the content text. */
    public void setContent(CharSequence text) {
        content.setText(text);
    }

    /** The content text view. */
    public TextView getContentView() {
        return content;
    }

    public static class Builder {
        private final Context context;
        private int title;
        private int positiveText;
        private int negativeText;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        /** Title. */
        public Builder title(int title) {
            this.title = title;
            return this;
        }

        /** Cancelable. */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Canceled on touch outside. */
        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Positive button text. */
        public Builder positiveText(int text) {
            this.positiveText = text;
            return this;
        }

        /** Positive button callback. */
        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        /** Negative button text. */
        public Builder negativeText(int text) {
            this.negativeText = text;
            return this;
        }

        /** Negative button callback. */
        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
