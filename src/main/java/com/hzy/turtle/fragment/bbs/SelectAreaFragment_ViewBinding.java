/*
 * Attaches a SelectAreaFragment's six views. The constructor finds each view by resource ID in the
 * source view and assigns it to the matching fragment field. unbind sets every field back to null
 * and forgets the fragment, and it throws IllegalStateException on a second call because target is
 * already null by then.
 */
package com.hzy.turtle.fragment.bbs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectAreaFragment_ViewBinding implements Unbinder {
  private SelectAreaFragment target;

  @UiThread
  public SelectAreaFragment_ViewBinding(SelectAreaFragment target, View source) {
    this.target = target;

    target.text_hint1 = Utils.findRequiredViewAsType(source, R.id.text_hint1, "field 'text_hint1'", TextView.class);
    target.text_hint2 = Utils.findRequiredViewAsType(source, R.id.text_hint2, "field 'text_hint2'", TextView.class);
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    // The recycler_view and refresh_layout IDs go into the camel-case fields recyclerView and
    // refreshLayout. The quoted text names the field in the exception thrown if the view is
    // missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_hint1 = null;
    target.text_hint2 = null;
    target.text_address = null;
    target.text_name = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
