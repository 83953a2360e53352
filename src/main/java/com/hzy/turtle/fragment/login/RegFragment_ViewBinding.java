/*
 * Assigns RegFragment's seven view fields from the inflated layout and sets them back to null on
 * unbind, so the fragment stops holding its views.
 */
package com.hzy.turtle.fragment.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class RegFragment_ViewBinding implements Unbinder {

  private RegFragment target;

  @UiThread
  public RegFragment_ViewBinding(RegFragment target, View source) {
    // Lookups run in field order; the first missing id or wrong view type fails at once, before
    // later fields are set.
    this.target = target;

    // The quoted text names the field in the failure message.
    target.edit_user = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'edit_user'", MaterialEditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", MaterialEditText.class);
    target.edit_pass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_pass'", MaterialEditText.class);
    target.btn_getcode = Utils.findRequiredViewAsType(source, R.id.btn_getcode, "field 'btn_getcode'", CountDownButton.class);
    target.btn_reg = Utils.findRequiredViewAsType(source, R.id.btn_reg, "field 'btn_reg'", RoundButton.class);
    target.agree_chk = Utils.findRequiredViewAsType(source, R.id.agree_chk, "field 'agree_chk'", CheckBox.class);
    target.tv_law = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tv_law'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw IllegalStateException rather
    // than clear twice.
    this.target = null;

    // Every field set in the constructor is cleared here; a new binding needs a matching line in
    // both places.
    target.edit_user = null;
    target.edit_code = null;
    target.edit_pass = null;
    target.btn_getcode = null;
    target.btn_reg = null;
    target.agree_chk = null;
    target.tv_law = null;
  }
}
