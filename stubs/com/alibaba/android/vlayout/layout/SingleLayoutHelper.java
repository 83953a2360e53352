// Stand-in for vlayout's SingleLayoutHelper: a single full-width item.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Lays out any number of items, one per row, while vlayout's lays out a single item.
 */
public class SingleLayoutHelper extends LayoutHelper {
}
