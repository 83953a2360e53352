/*
 * Binds AddMemberUserFragment's nine view fields (the photo and delete images, the save button and
 * six text inputs) to views found by id in the fragment's root view. On unbind it clears them, so
 * the fragment holds no views afterwards.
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

/**
 * <p>
 * 添加家庭成员
 */
public class AddMemberUserFragment_ViewBinding implements Unbinder {
  private AddMemberUserFragment target;

  @UiThread
  public AddMemberUserFragment_ViewBinding(AddMemberUserFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the requested class,
    // and the quoted field name appears in that message. A layout change that drops or retypes any
    // of these views therefore fails here rather than later in initData.
    target.btn_select_img = Utils.findRequiredViewAsType(source, R.id.btn_select_img, "field 'btn_select_img'", ImageView.class);
    target.btn_save_data = Utils.findRequiredViewAsType(source, R.id.btn_save_data, "field 'btn_save_data'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
    target.ed_attribute = Utils.findRequiredViewAsType(source, R.id.ed_attribute, "field 'ed_attribute'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_card = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'ed_card'", EditText.class);
    target.ed_unit = Utils.findRequiredViewAsType(source, R.id.ed_unit, "field 'ed_unit'", EditText.class);
    target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberUserFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_select_img = null;
    target.btn_save_data = null;
    target.btn_delete = null;
    target.ed_attribute = null;
    target.ed_phone = null;
    target.ed_name = null;
    target.ed_card = null;
    target.ed_unit = null;
    target.ed_address = null;
  }
}
