/*
 * Detail page for a recommended goods item that reuses the post detail layout. The GoodsInfo under
 * "goodsid" fills the title, seller name, area line, recommendation text, round avatar and, when
 * present, a goods picture.
 */
package com.hzy.turtle.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.entity.GoodsInfo;
import com.hzy.turtle.utils.GlideEngine;
import com.xuexiang.xpage.annotation.Page;

/**
 * 帖子详情：显示参数 "goodsid" 中的推荐商品
 */
@Page(name = "帖子详情")
public class GoodsInfoFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_info;
    }

    @Override
    protected void initViews() {
        GoodsInfo goods = (GoodsInfo) getArguments().getSerializable("goodsid");
        ((TextView) findViewById(R.id.tv_title)).setText(goods.getTitle());
        ((TextView) findViewById(R.id.tv_user_name)).setText(goods.getUserName());
        ((TextView) findViewById(R.id.tv_time)).setText(goods.getAreaName() + " " + goods.getAreaCity());
        ((TextView) findViewById(R.id.tv_content)).setText(goods.getRecomText());
        if (goods.getUserHeader() != null && !goods.getUserHeader().isEmpty()) {
            GlideEngine.loadCircleImage(getActivity(), goods.getUserHeader(), (ImageView) findViewById(R.id.iv_avatar));
        }
        // The picture view is made visible only when a goods URL exists; otherwise it keeps the
        // visibility the layout gives it.
        if (goods.getGoodsUrl() != null && !goods.getGoodsUrl().isEmpty()) {
            ImageView imageView = findViewById(R.id.iv_image);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(goods.getGoodsUrl()).into(imageView);
        }
    }
}
