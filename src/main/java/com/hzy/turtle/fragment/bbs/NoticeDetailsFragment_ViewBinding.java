/*
 * Connects a NoticeDetailsFragment to its layout. The constructor finds five views by resource ID
 * in the source view and stores each one in the matching fragment field. unbind later nulls those
 * fields and drops the fragment reference, and a second call throws.
 */
package com.hzy.turtle.fragment.bbs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeDetailsFragment_ViewBinding implements Unbinder {
  private NoticeDetailsFragment target;

  @UiThread
  public NoticeDetailsFragment_ViewBinding(NoticeDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field description when the ID is missing or
    // the view has another type, so the layout must contain all five views.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.text_community_name = Utils.findRequiredViewAsType(source, R.id.text_community_name, "field 'text_community_name'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.text_title = null;
    target.text_content = null;
    target.text_community_name = null;
    target.text_time = null;
  }
}
