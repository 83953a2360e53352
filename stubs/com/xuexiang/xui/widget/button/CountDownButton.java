// Stand-in for XUI's CountDownButton: a Button that, once clicked, is disabled and counts down 60 seconds.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class CountDownButton extends Button {

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        CharSequence text = getText();
        setEnabled(false);
        // The 60 s length and 1 s step are fixed here. XUI's button reads them from its XML
        // attributes.
        new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(text);
                setEnabled(true);
            }
        }.start();
        return handled;
    }
}
