/*
 * Adapter for a vlayout section that always holds exactly one item. It inflates the layout id
 * given at construction and places that row with a SingleLayoutHelper. Binding the row's content
 * is left to subclasses through onBindViewHolder.
 */
package com.hzy.turtle.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 只有一个Item的adapter
 */
public abstract class SingleDelegateAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private int layoutId;

    public SingleDelegateAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns a new SingleLayoutHelper on each call rather than keeping one.
        return new SingleLayoutHelper();
    }

    /**
     * 填充一个视图
     *
     * @param viewGroup 父视图ViewGroup
     * @param layoutId  布局资源ID
     * @return View    填充后的视图
     */
    protected View inflateView(ViewGroup viewGroup, @LayoutRes int layoutId) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored, and the one layout is always inflated.
        return new RecyclerViewHolder(inflateView(viewGroup, layoutId));
    }

    @Override
    public int getItemCount() {
        // Fixed at 1, so onBindViewHolder is only asked for position 0.
        return 1;
    }
}
