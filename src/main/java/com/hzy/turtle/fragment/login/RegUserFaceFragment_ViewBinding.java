/*
 * Sets RegUserFaceFragment's five view fields from the inflated layout and clears them on unbind,
 * so the fragment stops holding its views.
 */
package com.hzy.turtle.fragment.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public class RegUserFaceFragment_ViewBinding implements Unbinder {

  private RegUserFaceFragment target;

  @UiThread
  public RegUserFaceFragment_ViewBinding(RegUserFaceFragment target, View source) {
    this.target = target;

    // Each lookup searches under source and fails at once on a missing id or a view of another
    // type, leaving later fields unset.
    target.fly_userids = Utils.findRequiredViewAsType(source, R.id.fly_userids, "field 'fly_userids'", FlowTagLayout.class);
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
    target.btn_reg = Utils.findRequiredViewAsType(source, R.id.btn_reg, "field 'btn_reg'", RoundButton.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", MaterialEditText.class);
    target.code_lin = Utils.findRequiredViewAsType(source, R.id.code_lin, "field 'code_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegUserFaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw IllegalStateException.
    this.target = null;

    // Clears each field the constructor set; a new binding must be added in both places.
    target.fly_userids = null;
    target.img_header = null;
    target.btn_reg = null;
    target.edit_code = null;
    target.code_lin = null;
  }
}
