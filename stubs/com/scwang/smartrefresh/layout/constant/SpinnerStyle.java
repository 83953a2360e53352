// Stand-in for SmartRefreshLayout's SpinnerStyle: how a footer moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * Only Translate is defined here; the library's enum also has Scale and FixedBehind, among
     * others.
     */
    Translate
}
