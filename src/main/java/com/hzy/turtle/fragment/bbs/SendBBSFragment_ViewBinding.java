/*
 * Wires eight views from a root view into the matching fields of a SendBBSFragment, and clears
 * them again in unbind. The constructor must run before unbind, and unbind may run only once for
 * each binding.
 */
package com.hzy.turtle.fragment.bbs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.hzy.turtle.core.CustomEdit;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public class SendBBSFragment_ViewBinding implements Unbinder {
  private SendBBSFragment target;

  @UiThread
  public SendBBSFragment_ViewBinding(SendBBSFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the layout or the view is of another
    // class, so a layout change fails here rather than at first use.
    target.edit_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'edit_title'", EditText.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", CustomEdit.class);
    target.action_bold = Utils.findRequiredViewAsType(source, R.id.action_bold, "field 'action_bold'", ImageButton.class);
    target.action_italic = Utils.findRequiredViewAsType(source, R.id.action_italic, "field 'action_italic'", ImageButton.class);
    target.action_underline = Utils.findRequiredViewAsType(source, R.id.action_underline, "field 'action_underline'", ImageButton.class);
    target.action_insert_image = Utils.findRequiredViewAsType(source, R.id.action_insert_image, "field 'action_insert_image'", ImageButton.class);
    target.action_undo = Utils.findRequiredViewAsType(source, R.id.action_undo, "field 'action_undo'", ImageButton.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", RoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendBBSFragment target = this.target;
    // A second call finds target already null and throws, so each binding is cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment stops holding the old views after unbind.
    target.edit_title = null;
    target.edit_text = null;
    target.action_bold = null;
    target.action_italic = null;
    target.action_underline = null;
    target.action_insert_image = null;
    target.action_undo = null;
    target.btn_send = null;
  }
}
