/*
 * RecyclerView adapter that shows header views first and data items after them, in one position
 * range. getItemViewType records the position it is asked about, and onCreateViewHolder uses that
 * record to choose which header view to wrap. Data rows are inflated from the subclass's
 * getLayoutId and filled by its bindViewHolder. Click and long-click listeners receive the adapter
 * position and the matching data item.
 */
package com.hzy.turtle.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Starts empty, so the count is just the headers. setData stores the caller's list itself.
     */
    private List<T> data = new ArrayList<>();
    private List<View> headViews = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    private int normalViewType = 0;
    private int headViewType = 1;
    /**
     * Last position passed to getItemViewType. onCreateViewHolder reads it to know which header to
     * wrap.
     */
    private int position = 0;
    public ViewListener viewListener;


    public BaseAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Example: 2 headers and 3 items give 5 rows, where positions 0 and 1 are headers and
        // positions 2 to 4 are items.
        return data.size() + headViews.size();
    }


    @Override
    public int getItemViewType(int position) {
        this.position = position;
        // A position below the header count is a header. With 2 headers, positions 0 and 1 match.
        if (headViews.size() > position) {
            return headViewType;
        }

        return normalViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Header holders are not bound; only data rows get bindViewHolder and the listeners.
        if (holder instanceof BaseViewHolder) {
            // Subtracting the header count turns the adapter position into a data index. With 2
            // headers, position 3 binds data.get(1).
            bindViewHolder((BaseViewHolder) holder, data.get(position - headViews.size()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, so it is the position the row had
                    // when it was last bound.
                    if (itemClickListener != null) itemClickListener.onItemClick(position, data.get(position - headViews.size()));
                }
            });

            holder.itemView.setOnLongClickListener(view -> {
                if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(view, position, data.get(position - headViews.size()));
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == headViewType) {
            // Wraps the header at the position recorded by the latest getItemViewType call.
            View view = headViews.get(position);
            return new HeadHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    public abstract int getLayoutId();

    protected abstract void bindViewHolder(BaseViewHolder baseViewHolder, T t);

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public interface ViewListener {
        void onViewEvent(int position, Object obj);
    }

    public interface ItemClickListener {
        void onItemClick(int position, Object obj);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View v, int position, Object obj);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found views are cached by id, so later findView calls for that id skip findViewById.
         */
        private SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        public View findView(int vid) {
            View view = views.get(vid);
            if (view == null) {
                view = itemView.findViewById(vid);
                views.put(vid, view);
            }
            return view;
        }

        public void setText(int vid, String s) {
            // The id must name a TextView in the row layout, or the cast fails.
            TextView textView = (TextView) findView(vid);
            textView.setText(s);
        }

    }

    public static class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
