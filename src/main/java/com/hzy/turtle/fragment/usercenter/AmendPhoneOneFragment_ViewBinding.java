/*
 * Binds the views of an AmendPhoneOneFragment layout into the fragment's fields and later releases
 * them. The constructor looks up each view by id under the given root and casts it to the field's
 * type. ButterKnife's required lookup throws if the view is absent or of another type. unbind()
 * nulls the same five fields and works only once per binding.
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
 * AmendPhoneOneFragment视图绑定类
 *
 */
public class AmendPhoneOneFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind(). Its null state marks the binding as already
     * released.
     */
    private AmendPhoneOneFragment target;

    @UiThread
    public AmendPhoneOneFragment_ViewBinding(AmendPhoneOneFragment target, View source) {
        this.target = target;

        target.e_phone = Utils.findRequiredViewAsType(source, R.id.e_phone, "field 'e_phone'", EditText.class);
        target.e_code = Utils.findRequiredViewAsType(source, R.id.e_code, "field 'e_code'", EditText.class);
        // Bound as a TextView, so the layout may use any TextView subclass for this id.
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
        target.text_service_phone = Utils.findRequiredViewAsType(source, R.id.text_service_phone, "field 'text_service_phone'", TextView.class);
        target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", CountDownButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AmendPhoneOneFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second unbind() call hits the guard above and
        // throws.
        this.target = null;

        target.e_phone = null;
        target.e_code = null;
        target.btn_save = null;
        target.text_service_phone= null;
        target.btn_code = null;
    }
}
