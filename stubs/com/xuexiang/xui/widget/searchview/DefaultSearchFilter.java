// Stand-in for XUI's DefaultSearchFilter: the match rule of a search suggestion; subclasses decide in a(item, constraint).
package com.xuexiang.xui.widget.searchview;

public abstract class DefaultSearchFilter {

    /** True when item matches constraint. */
    protected abstract boolean a(String item, String constraint);
}
