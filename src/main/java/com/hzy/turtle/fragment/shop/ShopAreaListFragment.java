/*
 * A page registered as 小区推荐列表 that keeps all of BaseListFacFragment's behaviour; it declares
 * ITCPSocketReadManage, and initData only calls the base.
 */
package com.hzy.turtle.fragment.shop;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.fragment.BaseListFacFragment;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "小区推荐列表")
public class ShopAreaListFragment extends BaseListFacFragment implements ITCPSocketReadManage {

    @Override
    protected void initData() {
        super.initData();
    }
}
