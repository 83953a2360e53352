/*
 * Binds the views of a ChangeUserFragment layout into its fields and clears them again. The
 * constructor looks up each view by id under the given root and casts it. A missing or mistyped
 * view makes the required lookup throw. unbind() nulls the four fields and may be called only
 * once; a second call throws.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;

/**
 * ChangeUserFragment视图绑定类
 *
 */
public class ChangeUserFragment_ViewBinding implements Unbinder {
    /**
     * Held between construction and unbind(); null marks the bindings as released.
     */
    private ChangeUserFragment target;

    @UiThread
    public ChangeUserFragment_ViewBinding(ChangeUserFragment target, View source) {
        this.target = target;

        // The delete icon, whose visibility the fragment toggles as an image is set or removed.
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
        target.e_input_nickname = Utils.findRequiredViewAsType(source, R.id.e_input_nickname, "field 'e_input_nickname'", EditText.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeUserFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that repeat calls fail at the guard above.
        this.target = null;

        target.btn_delete = null;
        target.img_head = null;
        target.e_input_nickname = null;
        target.btn_save = null;
    }
}
