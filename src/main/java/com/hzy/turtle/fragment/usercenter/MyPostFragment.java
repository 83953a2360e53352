/*
 * Sets up the user's own post list as a vlayout RecyclerView with one linear delegate adapter
 * inside a smart refresh layout. Each bound row shows a title, the author's avatar and name, and
 * two counters. A tap opens BBSInfoFragment in a new activity with the post and an "ismy" flag.
 * The refresh listener only ends the refresh, and load-more ends with no more data once a response
 * object exists and page has reached its total.
 */
package com.hzy.turtle.fragment.usercenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.adapter.base.delegate.SimpleDelegateAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.entity.PostUserEntity;
import com.hzy.turtle.fragment.bbs.BBSInfoFragment;
import com.hzy.turtle.resp.RespGetPostList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import org.json.JSONException;

/**
 * 我的帖子，页面
 *
 */
@Page(name = "我的帖子列表")
public class MyPostFragment extends BaseFragment implements ITCPSocketReadManage {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Compared with postResp.getTotal() when load-more fires; starts at 0.
     */
    private int page = 0;
    private RespGetPostList postResp;
    private SimpleDelegateAdapter<PostUserEntity> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mypost;
    }

    @Override
    protected void initListeners() {
        // The lambda parameter shadows the field, so this.refreshLayout is used to reach the bound
        // view.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No-more-data is set only when a response is held and page >= total, e.g. page 3 with
            // total 3; otherwise the listener returns without touching the layout.
            if (postResp != null && page >= postResp.getTotal()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // Called after both listeners are set, so the automatic refresh reaches the refresh
        // listener above.
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean onSocketMessage(int cmdId, Object data) throws JSONException {
        // Returns true for every code without reading data.
        return true;
    }
    @Override
    public void onSocketError(int socketCode, Object data) {

    }
    @Override
    protected void initViews() {
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        //设置复用池
        recyclerView.setRecycledViewPool(viewPool);
        // Caps recycled holders of view type 0 at 10 in this pool.
        viewPool.setMaxRecycledViews(0, 10);


        adapter = new SimpleDelegateAdapter<PostUserEntity>(
                R.layout.adapter_bbslist_item, new LinearLayoutHelper()) {
            @Override
            protected void bindViewHolder(@NonNull RecyclerViewHolder holder, int position, final PostUserEntity item) {
                // A null item leaves the holder untouched, so the holder keeps whatever an earlier
                // binding put there.
                if (item != null) {
                    // The cover is always the default placeholder; only the avatar comes from the
                    // item.
                    holder.image(R.id.iv_image, R.mipmap.bbs_img_default);
                    holder.text(R.id.tv_title, item.getTitle());
                    holder.image(R.id.iv_avatar, item.getAvatarUrl());
                    holder.text(R.id.tv_user_name, item.getUserNickname());
                    // The counts are turned into strings with + "", so 12 is shown as "12".
                    holder.text(R.id.tv_comment, item.getReadInt()+"");
                    holder.text(R.id.tv_praise, item.getGoodNub()+"");
                    holder.click(R.id.bbs_card_view, view -> {
                        Bundle bundle = new Bundle();
                        // ismy is passed as true along with the serialized entity.
                        bundle.putBoolean("ismy",true);
                        bundle.putSerializable("postUserEntity", item);
                        PageOption
                                .to(BBSInfoFragment.class)
                                .setAnim(CoreAnim.slide)
                                .setAddToBackStack(true)
                                .setNewActivity(true)
                                .setBundle(bundle)
                                .open(MyPostFragment.this);
                    });
                }
            }
        };

        // DelegateAdapter places the sub-adapter's LinearLayoutHelper under the
        // VirtualLayoutManager, so the recycler must use that same manager.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        delegateAdapter.addAdapter(adapter);

        recyclerView.setAdapter(delegateAdapter);
    }

}
