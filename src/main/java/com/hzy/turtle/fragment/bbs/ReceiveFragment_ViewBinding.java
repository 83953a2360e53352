/*
 * Binds ReceiveFragment's swipe-menu list and refresh layout from the source view by resource ID.
 * unbind nulls both fields and the stored fragment.
 */
package com.hzy.turtle.fragment.bbs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReceiveFragment_ViewBinding implements Unbinder {
  private ReceiveFragment target;

  @UiThread
  public ReceiveFragment_ViewBinding(ReceiveFragment target, View source) {
    this.target = target;

    // Fails with an exception quoting the field if the layout lacks this ID or the view is not a
    // SwipeMenuRecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", SwipeMenuRecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
  }
}
