/*
 * A ProgressBar that acts as the load-more footer of a SmartRefreshLayout. It starts hidden,
 * becomes visible when the layout starts its loading animation and is hidden again when loading
 * finishes. The drag, move and color callbacks do nothing, so the bar never follows the finger and
 * is only shown while loading runs.
 */
package com.hzy.turtle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * ProgressBar 样式的上拉加载更多
 */
public class MaterialFooter extends ProgressBar implements RefreshFooter {

    public MaterialFooter(Context context) {
        this(context, null);
    }

    public MaterialFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    /**
     * Hidden at first so the footer takes no space until loading starts; it spans the parent's
     * width with 10 dp of padding above and below, converted to pixels and truncated to int.
     */
    private void setupLayout() {
        setVisibility(GONE);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        float v = DensityUtil.dp2px(10);
        setPadding(0, (int) v, 0, (int) v);
        setLayoutParams(flp);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        //这个写什么都无所谓
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        //这个写什么都无所谓
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) {
        //这个写什么都无所谓
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        //这个写什么都无所谓
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        //这个写什么都无所谓
    }

    @NonNull
    @Override
    public View getView() {
        //真实的视图就是自己，不能返回null
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        //指定为平移，不能null
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int maxDragHeight) {
        // The only place the bar becomes visible; the spinner animates while it is shown.
        this.setVisibility(VISIBLE);
    }

    /**
     * Hides the bar and returns 100, the time in milliseconds the layout waits for the finish
     * animation before completing.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        this.setVisibility(GONE);
        return 100;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        //不在乎noMoreData，怎么都ok
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        //不支持水平拖动
        return false;
    }
}
