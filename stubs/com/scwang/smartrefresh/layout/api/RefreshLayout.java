// Stand-in for SmartRefreshLayout's RefreshLayout: what listeners get to finish a load.
package com.scwang.smartrefresh.layout.api;

/**
 * Only this method is declared here; the library's interface also has finishRefresh, autoRefresh
 * and setEnableLoadMore.
 */
public interface RefreshLayout {
    /** Finishes loading more and marks that there is no more data. */
    void finishLoadMoreWithNoMoreData();
}
