/*
 * A page registered as 周边推荐列表 that keeps all of BaseListFacFragment's behaviour; it declares
 * ITCPSocketReadManage, and initData only calls the base.
 */
package com.hzy.turtle.fragment.shop;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.fragment.BaseListFacFragment;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "周边推荐列表")
public class ShopRoundListFragment extends BaseListFacFragment implements ITCPSocketReadManage {

    @Override
    protected void initData() {
        super.initData();
    }

}
