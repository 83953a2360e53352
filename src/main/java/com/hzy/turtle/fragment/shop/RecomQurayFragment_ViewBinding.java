/*
 * Fills RecomQurayFragment's view fields from the layout and wires the delete icon to
 * onViewClicked through a debouncing listener; unbind undoes both. Each lookup is required, so a
 * missing view makes construction fail. After unbind the fragment's fields are null, and a second
 * unbind throws IllegalStateException.
 */
package com.hzy.turtle.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

public class RecomQurayFragment_ViewBinding implements Unbinder {
    private RecomQurayFragment target;
    /**
     * Kept so that unbind can remove the click listener from the delete icon.
     */
    private View deleteView;

    @UiThread
    public RecomQurayFragment_ViewBinding(final RecomQurayFragment target, View source) {
        this.target = target;
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", MaterialSearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.flow_search = Utils.findRequiredViewAsType(source, R.id.flow_search, "field 'flow_search'", FlowTagLayout.class);
        target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        this.deleteView = view;
        // The debouncing listener drops rapid repeat taps before onViewClicked, whose SingleClick
        // advice then applies its own check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecomQurayFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released, so a repeated call fails the check
        // above.
        this.target = null;
        target.mSearchView = null;
        target.recyclerView = null;
        target.flow_search = null;
        target.ll_record = null;
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
    }
}
