/*
 * Connects ForgetPassTwoFragment's three view fields to views in the inflated layout and clears
 * them again on unbind.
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

public class ForgetPassTwoFragment_ViewBinding implements Unbinder {

  private ForgetPassTwoFragment target;

  @UiThread
  public ForgetPassTwoFragment_ViewBinding(ForgetPassTwoFragment target, View source) {
    this.target = target;

    // Each lookup searches under source and fails at once if the id is missing or the view is of
    // another type.
    target.e_password1 = Utils.findRequiredViewAsType(source, R.id.e_password1, "field 'e_password1'", EditText.class);
    target.e_password2 = Utils.findRequiredViewAsType(source, R.id.e_password2, "field 'e_password2'", EditText.class);
    target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPassTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.e_password1 = null;
    target.e_password2 = null;
    target.btn_finish = null;
  }
}
