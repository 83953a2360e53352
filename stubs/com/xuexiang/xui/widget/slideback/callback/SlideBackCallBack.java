// Stand-in for XUI's SlideBackCallBack: told when the user swipes back from the left edge.
package com.xuexiang.xui.widget.slideback.callback;

public interface SlideBackCallBack {
    void onSlideBack();
}
