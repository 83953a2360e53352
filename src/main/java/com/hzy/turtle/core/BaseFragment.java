/*
 * Base for XPage fragments. initPage registers with the default EventBus and then runs the setup
 * hooks in a fixed order: arguments, title bar, data, views, listeners. Resume and pause report
 * page start and end to the Umeng analytics agent under the page name, and the first resume also
 * calls onFirstResume once. An "outLogin" event finishes the host activity, and helpers open other
 * pages through PageOption.
 */
package com.hzy.turtle.core;

import android.content.res.Configuration;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hzy.turtle.R;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends XPageFragment {
    private boolean isFirstResume = true;

    @Override
    protected void initPage() {
        // The check avoids registering twice, which EventBus rejects, if initPage runs again for
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initArguments();
        initTitleBar();

        initData();
        initViews();
        initListeners();
    }


    protected TitleBar initTitleBar()
    {
        // The bar is added to the page's root view, and its back action pops this page.
        TitleBar titleBar = TitleUtils.addTitleBarDynamic((ViewGroup) getRootView(), getPageTitle(), v -> popToBack());

        titleBar.setBackgroundColor(getResources().getColor(R.color.style_base_color_lvjia));

        return titleBar;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 重新添加标题栏
        ViewGroup rootContainer = (ViewGroup)getRootView();
        // The view is removed and rebuilt only when child 0 is a TitleBar, which keeps a single
        // bar after a configuration change.
        if (rootContainer.getChildAt(0) instanceof TitleBar) {
            rootContainer.removeViewAt(0);
            initTitleBar();
        }
    }

    protected void initArguments() {

    }

    protected void initData() {

    }

    protected void initViews() {

    }

    protected void initListeners() {

    }

    /**
     * 关闭页面所在的界面；需要同时退出登录的页面（如完善信息）重写此方法
     */
    public void logoutAndFinish() {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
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
        switch (msg) {
            case "outLogin":
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(getPageName());

        // The flag is cleared after the hook, so onFirstResume runs on the first onResume only.
        if (isFirstResume) {
            onFirstResume();
            isFirstResume = false;
        }
    }

    protected void onFirstResume() {

    }



    public <T extends XPageFragment> Fragment openPage(Class<T> pageClass) {
        PageOption pageOption = new PageOption(pageClass);
        // Opens the page in a new activity.
        pageOption.setNewActivity(true);
        return pageOption.open(this);
    }


    public <T extends XPageFragment> Fragment openPageWithCode(Class<T> pageClass, int requestCode) {
        PageOption pageOption = new PageOption(pageClass);
        // Unlike openPage, this does not request a new activity, and the request code lets the
        // result be matched.
        pageOption.setRequestCode(requestCode);
        return pageOption.open(this);
    }


}
