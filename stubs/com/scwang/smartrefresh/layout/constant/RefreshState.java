// Stand-in for SmartRefreshLayout's RefreshState: only a parameter type of RefreshFooter.
package com.scwang.smartrefresh.layout.constant;

/**
 * Holds no constants here; the library's enum names each stage of a pull, such as None and
 * Refreshing.
 */
public enum RefreshState {
}
