// Stand-in for XUI's TitleUtils: puts a TitleBar at the top of a page's root view.
package com.xuexiang.xui.widget.actionbar;

import android.view.View;
import android.view.ViewGroup;

public class TitleUtils {

    /** Adds a TitleBar titled title at index 0 of root; a click on its left view goes to listener. */
    public static TitleBar addTitleBarDynamic(ViewGroup root, String title, View.OnClickListener listener) {
        TitleBar titleBar = new TitleBar(root.getContext());
        titleBar.setTitle(title);
        titleBar.left.setOnClickListener(listener);
        root.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}
