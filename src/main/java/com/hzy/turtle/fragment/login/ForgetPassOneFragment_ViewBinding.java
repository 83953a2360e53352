/*
 * Binds the code button, the phone and code fields and the next button of a ForgetPassOneFragment
 * from a root view. unbind clears those four fields and may run only once for each binding.
 */
package com.hzy.turtle.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.xuexiang.xui.widget.button.CountDownButton;

public class ForgetPassOneFragment_ViewBinding implements Unbinder {
  private ForgetPassOneFragment target;

  @UiThread
  public ForgetPassOneFragment_ViewBinding(ForgetPassOneFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view is of another class, so the
    // layout's btn_code must be a CountDownButton.
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", CountDownButton.class);
    target.e_phone = Utils.findRequiredViewAsType(source, R.id.e_phone, "field 'e_phone'", EditText.class);
    target.e_code = Utils.findRequiredViewAsType(source, R.id.e_code, "field 'e_code'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassOneFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_code = null;
    target.e_phone = null;
    target.e_code = null;
    target.btn_next = null;
  }
}
