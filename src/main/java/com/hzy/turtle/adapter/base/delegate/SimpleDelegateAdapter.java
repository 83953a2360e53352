/*
 * Fixes one layout id and one layout helper at construction, and returns them for every view type
 * and every layout request.
 */
package com.hzy.turtle.adapter.base.delegate;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * 设置一个静态，用来代表 itemView 的布局样式
 */
public abstract class SimpleDelegateAdapter<T> extends BaseDelegateAdapter<T> {

    private int layoutId;

    private LayoutHelper layoutHelper;

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper) {
        this.layoutId = layoutId;
        this.layoutHelper = layoutHelper;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // viewType is ignored, so all items share this layout.
        return layoutId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
}
