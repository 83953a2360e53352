/*
 * Base for the app's XPage activities. Fonts come from the context wrapped in attachBaseContext.
 * Views are bound with ButterKnife in onCreate and unbound in onRelease, and the activity listens
 * on the default EventBus from onCreate until onDestroy. A posted "outLogin" string closes it, and
 * swipe-back is registered unless the page parameters turn it off.
 */
package com.hzy.turtle.core;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xui.widget.slideback.SlideBack;
import com.xuexiang.xui.widget.slideback.SlideBackManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends XPageActivity {
    Unbinder unbinder;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens here, before the base context is attached, so Calligraphy can apply its
        // font settings to views inflated later.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onRelease() {
        unbinder.unbind();
        super.onRelease();
    }


    public void setFullScreen()
    {
        Window window=this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned Unbinder is kept so that onRelease can release these bindings.
        unbinder = ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        if (supportsSlideBack()) {
            // 初始化右滑返回
            SlideBackManager manager = SlideBack.with(this);
            // 设置右滑返回是否可用
            manager.haveScroll(true);
            // A completed swipe calls popPage.
            manager.callBack(this::popPage);
            manager.register();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新操作
     *
     * @param msg 为了传递数据定义
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(String msg) {
        // Only "outLogin" has an effect, and it finishes the activity. Other messages are ignored.
        switch (msg) {
            case "outLogin":
                finish();
                break;
        }
    }


    /**
     * 是否支持滑动返回。未在页面参数中关闭时默认返回 {@code true}。
     *
     * @return true 支持滑动返回
     */
    protected boolean supportsSlideBack() {
        // Reads the page bundle stored under "SwitchBean". A missing bean, bundle or key gives
        // true, so swipe-back stays on unless a page sets key_support_slide_back to false.
        CoreSwitchBean coreSwitchBean = getIntent().getParcelableExtra("SwitchBean");
        if (coreSwitchBean != null && coreSwitchBean.getBundle() != null) {
            return coreSwitchBean.getBundle().getBoolean("key_support_slide_back", true);
        }
        return true;
    }

}
