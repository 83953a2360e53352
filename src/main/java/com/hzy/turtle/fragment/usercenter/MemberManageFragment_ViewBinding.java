/*
 * Binds the views of a MemberManageFragment layout into its fields and releases them again. The
 * constructor finds each view by id under the given root and casts it to the field's type. A
 * required lookup throws if a view is absent or of another type, so the layout must contain all
 * seven ids. unbind() nulls the same seven fields and may be called only once per binding; a
 * second call throws.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;

/**
 * MemberManageFragment视图绑定类
 *
 */
public class MemberManageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). Its null state is what the guard in unbind()
     * checks.
     */
    private MemberManageFragment target;

    @UiThread
    public MemberManageFragment_ViewBinding(MemberManageFragment target, View source) {
        this.target = target;

        target.text_relation = Utils.findRequiredViewAsType(source, R.id.text_relation, "field 'text_relation'", TextView.class);
        // The fragment relies on this group's child order to map pager positions to radio buttons.
        target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        // Bound as a ViewPager, so the layout must declare a ViewPager or a subclass under this
        // id.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
        target.btn_add_member = Utils.findRequiredViewAsType(source, R.id.btn_add_member, "field 'btn_add_member'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberManageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so that a later unbind() call throws instead of clearing twice.
        this.target = null;

        target.text_relation = null;
        target.radio_group = null;
        target.radio1 = null;
        target.radio2 = null;
        target.view_pager = null;
        target.btn_back = null;
        target.btn_add_member = null;
    }
}
