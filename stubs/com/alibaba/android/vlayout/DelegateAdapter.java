// Stand-in for vlayout's DelegateAdapter: chains sub-adapters into one list, each laid out by its LayoutHelper.
package com.alibaba.android.vlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return layoutManager.getSpanCount() / helpers.get(find(position)).spanCount();
            }
        });
    }

    /** Adds a sub-adapter at the end. */
    public void a(Adapter adapter) {
        LayoutHelper helper = adapter.onCreateLayoutHelper();
        adapters.add(adapter);
        helpers.add(helper);
        int spans = layoutManager.getSpanCount();
        while (spans % helper.spanCount() != 0) spans += layoutManager.getSpanCount();
        layoutManager.setSpanCount(spans);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
        notifyDataSetChanged();
    }

    /** Index of the sub-adapter holding the position. */
    private int find(int position) {
        int i = 0;
        while (position >= adapters.get(i).getItemCount()) position -= adapters.get(i++).getItemCount();
        return i;
    }

    private int offset(int index) {
        int start = 0;
        for (int i = 0; i < index; i++) start += adapters.get(i).getItemCount();
        return start;
    }

    @Override
    public int getItemCount() {
        return offset(adapters.size());
    }

    @Override
    public int getItemViewType(int position) {
        int i = find(position);
        return (i << 16) | adapters.get(i).getItemViewType(position - offset(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapters.get(viewType >> 16).onCreateViewHolder(parent, viewType & 0xffff);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = find(position);
        adapters.get(i).onBindViewHolder(holder, position - offset(i));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION || !(helpers.get(find(position)) instanceof GridLayoutHelper)) return;
                GridLayoutHelper g = (GridLayoutHelper) helpers.get(find(position));
                out.set(g.left + g.hGap / 2, g.top + g.vGap / 2, g.right + g.hGap / 2, g.bottom + g.vGap / 2);
            }
        });
    }
}
