// Stand-in for XUI's DefaultSearchFilter: the match rule of a search suggestion; subclasses decide in filter(item, constraint).
package com.xuexiang.xui.widget.searchview;

public abstract class DefaultSearchFilter {

    /** True when item matches constraint. */
    protected abstract boolean filter(String item, String constraint);
}
