/*
 * Binds the login activity's view fields from the inflated layout and clears them again. The
 * constructor looks up each id in source and assigns the view to the matching field of target,
 * checking it against the field's declared type. unbind sets those same fields to null and drops
 * the reference to target, and a second call to unbind throws.
 */
package com.hzy.turtle.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.xuexiang.xui.widget.button.CountDownButton;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null as the already-cleared state.
     */
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // view1 is declared as a plain View, so its lookup has no type check, while the others
        // check the type. If a required id is absent, the lookup fails with the quoted field
        // description in the message.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.agr_box_layout = Utils.findRequiredViewAsType(source, R.id.agr_box_layout, "field 'agr_box_layout'", LinearLayout.class);
        target.assist_layout = Utils.findRequiredViewAsType(source, R.id.assist_layout, "field 'assist_layout'", LinearLayout.class);
        target.agr_layout = Utils.findRequiredViewAsType(source, R.id.agr_layout, "field 'agr_layout'", LinearLayout.class);
        target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", ConstraintLayout.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", TextView.class);
        target.e_code = Utils.findRequiredViewAsType(source, R.id.e_code, "field 'e_code'", EditText.class);
        // edit_user is filled from the e_phone id, so here the field name and the layout id
        // differ.
        target.edit_user = Utils.findRequiredViewAsType(source, R.id.e_phone, "field 'edit_user'", EditText.class);
        target.edit_pass = Utils.findRequiredViewAsType(source, R.id.e_password, "field 'edit_pass'", EditText.class);
        target.btn_login_type = Utils.findRequiredViewAsType(source, R.id.btn_login_type, "field 'btn_login_type'", TextView.class);
        target.txt_forgetpass = Utils.findRequiredViewAsType(source, R.id.txt_forgetpass, "field 'txt_forgetpass'", TextView.class);
        target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", CountDownButton.class);
        target.btn_box_service_agr = Utils.findRequiredViewAsType(source, R.id.btn_box_service_agr, "field 'btn_box_service_agr'", TextView.class);
        target.btn_box_privacy_agr = Utils.findRequiredViewAsType(source, R.id.btn_box_privacy_agr, "field 'btn_box_privacy_agr'", TextView.class);
        target.btn_service_agr = Utils.findRequiredViewAsType(source, R.id.btn_service_agr, "field 'btn_service_agr'", TextView.class);
        target.btn_privacy_agr = Utils.findRequiredViewAsType(source, R.id.btn_privacy_agr, "field 'btn_privacy_agr'", TextView.class);
        target.text_login_type = Utils.findRequiredViewAsType(source, R.id.text_login_type, "field 'text_login_type'", TextView.class);
        target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", TextView.class);
        target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields cleared here must match the ones assigned in the constructor, so that no view
        // stays referenced after unbind.
        target.view1 = null;
        target.agr_box_layout = null;
        target.assist_layout = null;
        target.agr_layout = null;
        target.code_layout = null;
        target.btn_login = null;
        target.e_code = null;
        target.edit_user = null;
        target.edit_pass = null;
        target.btn_login_type = null;
        target.txt_forgetpass = null;
        target.btn_code = null;
        target.btn_box_service_agr = null;
        target.btn_box_privacy_agr = null;
        target.btn_service_agr = null;
        target.btn_privacy_agr = null;
        target.text_login_type = null;
        target.btn_register = null;
        target.check_box = null;
    }
}
