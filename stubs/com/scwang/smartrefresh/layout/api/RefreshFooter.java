// Stand-in for SmartRefreshLayout's RefreshFooter: the callbacks of a load-more footer view (no layout of the app holds one).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onHorizontalDrag(float percent, int offset, int footerHeight);

    void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onReleased(RefreshLayout layout, int height, int maxDragHeight);

    View getView();

    SpinnerStyle getSpinnerStyle();

    /** Loading more starts. */
    void onStartAnimator(RefreshLayout layout, int footerHeight, int maxDragHeight);

    /** Loading more ends; returns the ms the footer stays. */
    int onFinish(RefreshLayout layout, boolean success);

    /** Whether no more data is left. */
    boolean setNoMoreData(boolean noMoreData);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    boolean isSupportHorizontalDrag();
}
