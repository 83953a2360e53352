// Stand-in for vlayout's DelegateAdapter: shows a sub-adapter's items as laid out by its LayoutHelper (each caller adds one sub-adapter).
package com.alibaba.android.vlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private Adapter adapter;
    private LayoutHelper helper;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Shows the sub-adapter's items, in as many columns as its helper has; callers add it before setting this adapter on the list. */
    public void addAdapter(Adapter adapter) {
        // Replaces the earlier sub-adapter, while vlayout keeps every added one and shows them in
        // sequence.
        this.adapter = adapter;
        helper = adapter.onCreateLayoutHelper();
        layoutManager.setSpanCount(helper.spanCount());
    }

    @Override
    public int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                if (!(helper instanceof GridLayoutHelper)) return;
                GridLayoutHelper g = (GridLayoutHelper) helper;
                // Pads every item with its margin plus half a gap, while vlayout puts margins
                // around the whole grid and gaps only between items.
                out.set(g.left + g.hGap / 2, g.top + g.vGap / 2, g.right + g.hGap / 2, g.bottom + g.vGap / 2);
            }
        });
    }
}
