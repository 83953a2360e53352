// Stand-in for vlayout's VirtualLayoutManager: a vertical GridLayoutManager whose span count DelegateAdapter sets from the layout helper.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }
}
