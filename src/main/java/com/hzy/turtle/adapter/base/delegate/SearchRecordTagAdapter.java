/*
 * Shows each search record's content in a tag layout.
 */
package com.hzy.turtle.adapter.base.delegate;

import androidx.annotation.NonNull;

import com.hzy.turtle.R;
import com.hzy.turtle.entity.SearchRecord;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 搜索记录标签适配器
 */
public class SearchRecordTagAdapter extends BaseRecyclerAdapter<SearchRecord> {
    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SearchRecord item) {
        // A null item skips the text update, so a recycled row keeps whatever tv_tag already
        // shows.
        if (item != null) {
            holder.text(R.id.tv_tag, item.getContent());
        }
    }

    @Override
    protected int getItemLayoutId(int position) {
        // Every position uses the same tag layout.
        return R.layout.adapter_search_record_tag_item;
    }
}
