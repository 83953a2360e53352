// Stand-in for XUI's BaseTagAdapter: an android BaseAdapter over a tag list; each tag view is inflated from getLayoutId() and bound through a holder.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTagAdapter<T, H> extends BaseAdapter {
    private final Context context;
    private final List<T> data = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        this.context = context;
    }

    /** Makes the holder of a tag view. */
    protected abstract H newViewHolder(View root);

    /** Binds item to its holder. */
    protected abstract void convert(H holder, T item, int position);

    /** The tag view's layout. */
    protected abstract int getLayoutId();

    /** Replaces the tags with items. */
    public void clearAndAddTags(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    /** Removes every tag. */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates and binds a new view, whereas XUI's
        // BaseTagAdapter reuses convertView and the holder stored with it.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        convert(newViewHolder(view), getItem(position), position);
        return view;
    }
}
