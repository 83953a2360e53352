/*
 * Gives delegate adapters a RecyclerViewHolder built from the layout that subclasses pick per view
 * type.
 */
package com.hzy.turtle.adapter.base.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public abstract class BaseDelegateAdapter<T> extends XDelegateAdapter<T, RecyclerViewHolder> {

    @NonNull
    @Override
    protected RecyclerViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, using the subclass's layout for viewType.
        return new RecyclerViewHolder(inflateView(parent, getLayoutResId(viewType)));
    }

    /**
     * @return 获取itemView 的布局Id
     */
    protected abstract int getLayoutResId(int viewType);
}
