// Stand-in for vlayout's LayoutHelper: how a sub-adapter's items are laid out; the base lays them one per row.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    /** Columns that this helper lays its items out in. */
    protected int spanCount() {
        return 1;
    }
}
