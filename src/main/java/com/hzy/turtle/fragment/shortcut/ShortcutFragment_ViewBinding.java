/*
 * Connects ShortcutFragment's three button fields to views found by id in the given root view, and
 * clears them again on unbind.
 */
package com.hzy.turtle.fragment.shortcut;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;

/**
 *
 * <p>
 * 快捷使用
 */
public class ShortcutFragment_ViewBinding implements Unbinder {
  private ShortcutFragment target;

  @UiThread
  public ShortcutFragment_ViewBinding(ShortcutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // TextView; the quoted field name goes into that error message.
    target.btn_scan_code = Utils.findRequiredViewAsType(source, R.id.btn_scan_code, "field 'btn_scan_code'", TextView.class);
    target.btn_add_relation = Utils.findRequiredViewAsType(source, R.id.btn_add_relation, "field 'btn_add_relation'", TextView.class);
    target.btn_add_tenant = Utils.findRequiredViewAsType(source, R.id.btn_add_tenant, "field 'btn_add_tenant'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortcutFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_scan_code = null;
    target.btn_add_relation = null;
    target.btn_add_tenant = null;
  }
}
