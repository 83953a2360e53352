/*
 * Assigns TalkBackSettingFragment's role and name labels, head image, refresh layout and list view
 * from the given layout by id. Each lookup throws if the view is missing or of the wrong type.
 * unbind sets the five fields back to null and throws if the target has already been cleared.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalkBackSettingFragment_ViewBinding implements Unbinder {
  private TalkBackSettingFragment target;

  @UiThread
  public TalkBackSettingFragment_ViewBinding(TalkBackSettingFragment target, View source) {
    this.target = target;

    target.text_role = Utils.findRequiredViewAsType(source, R.id.text_role, "field 'text_role'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkBackSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_role = null;
    target.text_name = null;
    target.img_head = null;
    target.refresh_layout = null;
    target.recycler_view = null;
  }
}
