/*
 * Base for list pages: it supplies the shared list layout and no-op socket callbacks, so
 * subclasses override only what they need.
 */
package com.hzy.turtle.fragment;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;

/**
 * 推荐列表页的基类：布局是一个列表（recycler_view）；子类重写 initData 加载数据，网络回调默认不处理
 */
public class BaseListFacFragment extends BaseFragment implements ITCPSocketReadManage {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public boolean onSocketMessage(int cmdId, Object data) {
        return false;
    }

    @Override
    public void onSocketError(int cmdId, Object data) {
    }
}
