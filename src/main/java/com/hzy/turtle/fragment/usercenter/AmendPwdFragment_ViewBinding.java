package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;

/**
 * AmendPwdFragment视图绑定类
 *
 */
public class AmendPwdFragment_ViewBinding implements Unbinder {

    private AmendPwdFragment target;

    /**
     * Binds the three password fields and the next button. Any missing id or type mismatch throws
     * here.
     */
    @UiThread
    public AmendPwdFragment_ViewBinding(AmendPwdFragment target, View source) {
        this.target = target;

        target.ed_pwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'ed_pwd'", EditText.class);
        target.ed_new_pwd1 = Utils.findRequiredViewAsType(source, R.id.ed_new_pwd1, "field 'ed_new_pwd1'", EditText.class);
        target.ed_new_pwd2 = Utils.findRequiredViewAsType(source, R.id.ed_new_pwd2, "field 'ed_new_pwd2'", EditText.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read, then cleared, so a repeated unbind throws instead of running twice.
        AmendPwdFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ed_pwd = null;
        target.ed_new_pwd1 = null;
        target.ed_new_pwd2 = null;
        target.btn_next = null;
    }
}
