/*
 * Post detail page. It reads a PostUserEntity from the arguments and fills the title, author
 * nickname, time, HTML body and round avatar in the post detail layout.
 */
package com.hzy.turtle.fragment.bbs;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.entity.PostUserEntity;
import com.hzy.turtle.utils.GlideEngine;
import com.xuexiang.xpage.annotation.Page;

/**
 * 帖子详情：显示参数 "postUserEntity" 中的帖子（"ismy" 标明是否本人的帖子）
 */
@Page(name = "帖子详情")
public class BBSInfoFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_info;
    }

    @Override
    protected void initViews() {
        // The arguments must hold a PostUserEntity under this key; a missing bundle or entry fails
        // here, before any view is filled.
        PostUserEntity post = (PostUserEntity) getArguments().getSerializable("postUserEntity");
        ((TextView) findViewById(R.id.tv_title)).setText(post.getTitle());
        ((TextView) findViewById(R.id.tv_user_name)).setText(post.getUserNickname());
        ((TextView) findViewById(R.id.tv_time)).setText(post.getCreateTime());
        // The text is the HTML that SendBBSFragment's rich editor produced.
        if (post.getText() != null) {
            ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(post.getText()));
        }
        // The avatar is loaded only for a non-empty URL, so otherwise the image view keeps its
        // layout default.
        if (post.getAvatarUrl() != null && !post.getAvatarUrl().isEmpty()) {
            GlideEngine.loadCircleImage(getActivity(), post.getAvatarUrl(), (ImageView) findViewById(R.id.iv_avatar));
        }
    }
}
