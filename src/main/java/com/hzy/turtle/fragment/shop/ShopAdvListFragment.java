/*
 * A page registered as 精选推荐列表 that uses BaseListFacFragment unchanged; initData only calls the
 * base.
 */
package com.hzy.turtle.fragment.shop;

import com.hzy.turtle.fragment.BaseListFacFragment;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "精选推荐列表")
public class ShopAdvListFragment  extends BaseListFacFragment{
    @Override
    protected void initData() {
        super.initData();
    }

}
