/*
 * Binds SetingsFragment's three action rows, phone text and logout button from the inflated
 * layout, and nulls them on unbind; the bindings can be cleared only once.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;

public class SetingsFragment_ViewBinding implements Unbinder {
  private SetingsFragment target;

  @UiThread
  public SetingsFragment_ViewBinding(SetingsFragment target, View source) {
    this.target = target;

    // Each required lookup throws at bind time when the id is missing or the view is not of the
    // named type; the string names the field in that error.
    target.btn_amend_pwd = Utils.findRequiredViewAsType(source, R.id.btn_amend_pwd, "field 'btn_amend_pwd'", LinearLayout.class);
    target.btn_amend_phone = Utils.findRequiredViewAsType(source, R.id.btn_amend_phone, "field 'btn_amend_phone'", LinearLayout.class);
    target.btn_reset_pwd = Utils.findRequiredViewAsType(source, R.id.btn_reset_pwd, "field 'btn_reset_pwd'", LinearLayout.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    target.btn_out_login = Utils.findRequiredViewAsType(source, R.id.btn_out_login, "field 'btn_out_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.btn_amend_pwd = null;
    target.btn_amend_phone = null;
    target.btn_reset_pwd = null;
    target.text_phone = null;
    target.btn_out_login = null;
  }
}
