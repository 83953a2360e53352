/*
 * Looks up the message RecyclerView and SmartRefreshLayout in a root view and stores them in a
 * HouseFragment's bound fields. unbind nulls them again and may be called only once.
 */
package com.hzy.turtle.fragment.house;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseFragment_ViewBinding implements Unbinder {
  private HouseFragment target;

  @UiThread
  public HouseFragment_ViewBinding(HouseFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type.
    target.recyclerView_msg = Utils.findRequiredViewAsType(source, R.id.recyclerView_msg, "field 'recyclerView_msg'", RecyclerView.class);
    target.refreshLayout_msg = Utils.findRequiredViewAsType(source, R.id.refreshLayout_msg, "field 'refreshLayout_msg'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_msg = null;
    target.refreshLayout_msg = null;
  }
}
