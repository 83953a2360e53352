/*
 * Shows a message list with pull-to-refresh under the family menu title. initViews builds a
 * VirtualLayoutManager with a single linear delegate adapter, and its rows label type-1messages as
 * system messages. initListeners attaches the refresh and load-more handlers, and onFirstResume
 * starts a refresh automatically. The socket callbacks from ITCPSocketReadManage do no work here.
 */
package com.hzy.turtle.fragment.house;

import android.view.View;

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
import com.hzy.turtle.entity.MsgInfoEntity;
import com.hzy.turtle.resp.RespGetMsgList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.json.JSONException;

@Page(anim = CoreAnim.none)
public class HouseFragment extends BaseFragment implements ITCPSocketReadManage {

    @BindView(R.id.recyclerView_msg)
    RecyclerView recyclerView_msg;
    @BindView(R.id.refreshLayout_msg)
    SmartRefreshLayout refreshLayout_msg;

    private SimpleDelegateAdapter<MsgInfoEntity> msgAdapter;
    /**
     * The paging response read by load-more; while it is null, a load-more gesture does nothing.
     */
    private RespGetMsgList msgResp;

    @Override
    protected void initListeners() {
        // No server path is named for this list, so a pull to refresh requests nothing and ends.
        refreshLayout_msg.setOnRefreshListener(refreshLayout -> {
            refreshLayout_msg.finishRefresh();
        });
        // Ends load-more with no more data only when pageIndex exceeds total. For example,
        // pageIndex 3 with total 2 stops paging, while pageIndex 2 with total 2 does not.
        refreshLayout_msg.setOnLoadMoreListener(refreshLayout -> {
            if (msgResp != null) {
                if (msgResp.getPageIndex() > msgResp.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView_msg.setLayoutManager(virtualLayoutManager);
        // This list gets its own pool, which keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView_msg.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // Each row inflates adapter_msglist_item and is placed one per line by LinearLayoutHelper.
        msgAdapter = new SimpleDelegateAdapter<MsgInfoEntity>(R.layout.adapter_msglist_item, new LinearLayoutHelper()) {
            @Override
            protected void bindViewHolder(@NonNull RecyclerViewHolder holder, int position, MsgInfoEntity model) {
                if (model != null) {
                    // Only type 1 writes the title text, which is set to "system message".
                    if (model.getType() == 1) {
                        holder.text(R.id.tv_title, "系统消息");
                    }
                    // The card click listener has an empty body, so tapping a row has no effect.
                    holder.click(R.id.card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }
        };
        // The DelegateAdapter is built on the same VirtualLayoutManager that is set on the list,
        // and msgAdapter is its only sub-adapter.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(msgAdapter);

        recyclerView_msg.setAdapter(delegateAdapter);

    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        // The left view of the title bar is disabled, so no left action is shown.
        titleBar.disableLeftView();
        titleBar.setTitle(R.string.menu_family);
        return titleBar;
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // Starting a refresh here fires the refresh listener, which ends the refresh at once.
        refreshLayout_msg.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public boolean onSocketMessage(int what, Object obj) throws JSONException {
        // Returns true for every socket message without reading it.
        return true;
    }

    @Override
    public void onSocketError(int what, Object obj) {

    }
}
