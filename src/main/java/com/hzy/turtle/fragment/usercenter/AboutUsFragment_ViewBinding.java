/*
 * Assigns AboutUsFragment's six view fields from views looked up by id in the fragment's root
 * view, and sets them back to null on unbind.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  @UiThread
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has a different class than
    // the one given, so a layout without any of these six views fails at bind time.
    target.img_hint = Utils.findRequiredViewAsType(source, R.id.img_hint, "field 'img_hint'", ImageView.class);
    target.text_version_hint = Utils.findRequiredViewAsType(source, R.id.text_version_hint, "field 'text_version_hint'", TextView.class);
    // The field mVersionTextView is bound to the layout id version, so renaming either side must
    // keep this pairing.
    target.mVersionTextView = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersionTextView'", TextView.class);
    target.btn_service_agreement = Utils.findRequiredViewAsType(source, R.id.btn_service_agreement, "field 'btn_service_agreement'", LinearLayout.class);
    target.btn_update_app = Utils.findRequiredViewAsType(source, R.id.btn_update_app, "field 'btn_update_app'", LinearLayout.class);
    target.btn_privacy_agreement = Utils.findRequiredViewAsType(source, R.id.btn_privacy_agreement, "field 'btn_privacy_agreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // Guards against a second unbind: target is null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_hint = null;
    target.text_version_hint = null;
    target.mVersionTextView = null;
    target.btn_service_agreement = null;
    target.btn_update_app = null;
    target.btn_privacy_agreement = null;
  }
}
