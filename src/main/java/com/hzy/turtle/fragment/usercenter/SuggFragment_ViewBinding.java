/*
 * Assigns SuggFragment's text box, length counter and submit button from the given layout by id.
 * Each lookup throws if the view is absent or of the wrong type. unbind sets the three fields back
 * to null and throws if it is called again.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;

public class SuggFragment_ViewBinding implements Unbinder {
  private SuggFragment target;

  @UiThread
  public SuggFragment_ViewBinding(SuggFragment target, View source) {
    this.target = target;

    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_text = null;
    target.tv_size = null;
    target.btn_submit = null;
  }
}
