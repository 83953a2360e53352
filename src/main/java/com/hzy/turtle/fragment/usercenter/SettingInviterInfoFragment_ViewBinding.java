/*
 * Assigns each of SettingInviterInfoFragment's seven view fields the view with the matching id in
 * the given layout. ButterKnife's required lookup throws if a view is absent or not of the
 * expected type. unbind sets the fields back to null so the fragment no longer refers to the
 * views.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;

public class SettingInviterInfoFragment_ViewBinding implements Unbinder {
  private SettingInviterInfoFragment target;

  @UiThread
  public SettingInviterInfoFragment_ViewBinding(SettingInviterInfoFragment target, View source) {
    this.target = target;

    target.e_address = Utils.findRequiredViewAsType(source, R.id.e_address, "field 'e_address'", EditText.class);
    target.e_unit = Utils.findRequiredViewAsType(source, R.id.e_unit, "field 'e_unit'", EditText.class);
    target.e_code = Utils.findRequiredViewAsType(source, R.id.e_code, "field 'e_code'", EditText.class);
    target.e_name = Utils.findRequiredViewAsType(source, R.id.e_name, "field 'e_name'", EditText.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
    target.btn_save_data = Utils.findRequiredViewAsType(source, R.id.btn_save_data, "field 'btn_save_data'", TextView.class);
    target.btn_select_img = Utils.findRequiredViewAsType(source, R.id.btn_select_img, "field 'btn_select_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingInviterInfoFragment target = this.target;
    // unbind clears the target on its first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.e_address = null;
    target.e_unit = null;
    target.e_code = null;
    target.e_name = null;
    target.btn_delete = null;
    target.btn_save_data = null;
    target.btn_select_img = null;
  }
}
