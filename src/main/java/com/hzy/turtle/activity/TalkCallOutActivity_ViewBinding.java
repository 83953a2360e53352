/*
 * Binds the activity's six view fields to views found by id in the source view, casting each one
 * to its declared type. unbind nulls those fields and drops the target; a second unbind throws.
 */
package com.hzy.turtle.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;

public class TalkCallOutActivity_ViewBinding implements Unbinder {
    private TalkCallOutActivity target;

    @UiThread
    public TalkCallOutActivity_ViewBinding(TalkCallOutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has a different type. The
        // quoted field name identifies which binding failed.
        target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", SurfaceView.class);
        target.btn_answer = Utils.findRequiredViewAsType(source, R.id.btn_answer, "field 'btn_answer'", Button.class);
        target.text_community = Utils.findRequiredViewAsType(source, R.id.text_community, "field 'text_community'", TextView.class);
        target.text_hint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'text_hint'", TextView.class);
        target.text_house = Utils.findRequiredViewAsType(source, R.id.text_house, "field 'text_house'", TextView.class);
        target.btn_hangup = Utils.findRequiredViewAsType(source, R.id.btn_hangup, "field 'btn_hangup'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TalkCallOutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind hits the
        // IllegalStateException above.
        this.target = null;

        target.video_view = null;
        target.btn_answer = null;
        target.text_community = null;
        target.text_hint = null;
        target.text_house = null;
        target.btn_hangup = null;
    }
}
