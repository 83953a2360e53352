// Stand-in for SmartRefreshLayout's RefreshKernel: only a parameter type of RefreshFooter.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares nothing here, whereas the library's kernel has methods such as getRefreshLayout.
 */
public interface RefreshKernel {
}
