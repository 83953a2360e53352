// Stand-in for vlayout's GridLayoutHelper: items in a fixed number of columns, with margins and gaps.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    public int left, top, right, bottom, vGap, hGap;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    protected int spanCount() {
        return spanCount;
    }

    /** Margins around each item. */
    public void setMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Gap between rows. */
    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    /** Gap between columns. */
    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    /** Whether a short last row stretches; it never does here, as in GridLayoutManager. */
    public void setAutoExpand(boolean autoExpand) {
    }
}
