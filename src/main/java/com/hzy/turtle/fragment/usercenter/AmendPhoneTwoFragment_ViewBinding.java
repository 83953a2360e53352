/*
 * Binds the views of an AmendPhoneTwoFragment layout into its fields and releases them again. The
 * constructor finds and casts each view by id under the given root. A required lookup throws if a
 * view is missing or of the wrong type. unbind() nulls the same four fields and throws if called a
 * second time.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.xuexiang.xui.widget.button.CountDownButton;

/**
 * AmendPhoneTwoFragment视图绑定类
 *
 */
public class AmendPhoneTwoFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(); null means the bindings are cleared.
     */
    private AmendPhoneTwoFragment target;

    @UiThread
    public AmendPhoneTwoFragment_ViewBinding(AmendPhoneTwoFragment target, View source) {
        this.target = target;

        target.e_phone = Utils.findRequiredViewAsType(source, R.id.e_phone, "field 'e_phone'", EditText.class);
        target.e_code = Utils.findRequiredViewAsType(source, R.id.e_code, "field 'e_code'", EditText.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
        // The fragment attaches its click listener to this CountDownButton.
        target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", CountDownButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AmendPhoneTwoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so that any later unbind() call fails at the guard.
        this.target = null;

        target.e_phone = null;
        target.e_code = null;
        target.btn_save = null;
        target.btn_code = null;
    }
}
