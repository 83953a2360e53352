/*
 * Base for vlayout delegate adapters backed by a list. The item count comes from items. Holder
 * creation goes to getViewHolder, and binding passes the item at each position to bindViewHolder,
 * which subclasses implement.
 */
package com.hzy.turtle.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *代理，原理类似RecyclerView.Adapter，使用需建立ViewHolder
 */

public abstract class XDelegateAdapter<T, V extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<V> {
    /**
     * The reference is final, but the contents are not: subclasses add and remove entries, and
     * getItemCount reflects them directly.
     */
    protected final List<T> items = new ArrayList<>();

    /**
     * 填充一个视图
     *
     * @param root     父视图
     * @param layoutId 布局资源ID
     * @return 填充后的视图
     */
    protected View inflateView(ViewGroup root, @LayoutRes int layoutId) {
        // attachToRoot is false, so the inflated view gets the parent's layout params but is added
        // later by the RecyclerView.
        return LayoutInflater.from(root.getContext()).inflate(layoutId,root,false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull V viewHolder, int position) {
        // The position must lie within items; the item at that position is handed to the subclass
        // together with its holder.
        bindViewHolder(viewHolder, position,items.get(position));
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @NonNull
    protected abstract V getViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void bindViewHolder(@NonNull V viewHolder, int position, T item);
}
