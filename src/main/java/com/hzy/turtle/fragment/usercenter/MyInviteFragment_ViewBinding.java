/*
 * Binds MyInviteFragment's empty-state text, refresh layout and list from the inflated layout, and
 * clears them on unbind; unbind may be called only once.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInviteFragment_ViewBinding implements Unbinder {
  private MyInviteFragment target;

  @UiThread
  public MyInviteFragment_ViewBinding(MyInviteFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view has another type, so a
    // missing or mistyped view fails here rather than later.
    target.text_data_default = Utils.findRequiredViewAsType(source, R.id.text_data_default, "field 'text_data_default'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching the fragment again.
    this.target = null;

    target.text_data_default = null;
    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
