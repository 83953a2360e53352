/*
 * Lists the invitations the logged-in user has received and lets them accept one. A pull or the
 * first resume clears the list and sends request 17. Its reply is appended and the adapter
 * redrawn, and an empty-state text shows when nothing came back. Tapping a row stores the row and
 * its position, sends request 18 with its id and shows a loading dialog. The code 18 reply marks
 * that row regular, shows a success toast and posts "refreshBbs" on the EventBus.
 */
package com.hzy.turtle.fragment.usercenter;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.fragment.usercenter.adapter.MyInviterAdapter;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.resp.MyInvitationResp;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.XToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 您收到的邀请
 *
 */
@Page(name = "您收到的邀请")
public class MyInviteFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, ITCPSocketReadManage {
    @BindView(R.id.text_data_default)
    TextView text_data_default;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private MyInviterAdapter adapter;
    private List<MyInvitationResp.DataBean> invitations = new ArrayList<>();
    private MiniLoadingDialogLoader loadingDialog;
    /**
     * Row chosen by the last tap; it is set before request 18 is sent and read back when its reply
     * arrives, so a second tap before that reply replaces it.
     */
    private MyInvitationResp.DataBean selectedInvitation;
    private int selectedPosition;

    /**
     * 获取邀请
     */
    private void requestInvitations() {
        // No parameters are sent; code 17 routes the reply to the list branch of onSocketMessage.
        ClentLinkNet.sendGet(17, "person/invitation", null, this);
    }

    /**
     * 同意邀请
     */
    private void acceptInvitation() {
        HashMap<String, Object> map = new HashMap<>();
        // The invitation id is the only parameter of request 18.
        map.put("id", selectedInvitation.getId());
        ClentLinkNet.sendGet(18, "person/accept-invitation", map, this);
        // A new dialog is made for each accept and kept in loadingDialog so that either socket
        // callback can dismiss it.
        loadingDialog = new MiniLoadingDialogLoader(getActivity());
        loadingDialog.showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_inviter;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        refresh_layout.setOnLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        adapter.setViewListener(new BaseAdapter.ViewListener() {
            @Override
            public void onViewEvent(int event, Object data) {
                // The event value is taken as the row position and kept for the code 18 reply.
                selectedPosition = event;
                selectedInvitation = (MyInvitationResp.DataBean) data;
                acceptInvitation();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyInviterAdapter(getActivity());
        recycler_view.setAdapter(adapter);
        adapter.setData(invitations);
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        refresh_layout.autoRefresh();
    }

    @Override
    public boolean onSocketMessage(int socketCode, Object data) throws JSONException {
        if (socketCode == 17) {
            // Both indicators are stopped, whichever one is running.
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
            MyInvitationResp resp = GsonUtils.convertFromLoggedJson(data, MyInvitationResp.class);
            invitations.addAll(resp.getData());
            adapter.notifyDataSetChanged();
            // Checked after the append. For example, a clear followed by an empty reply leaves
            // size 0 and shows the text, while one returned row hides it.
            if (invitations.size() == 0) {
                text_data_default.setVisibility(View.VISIBLE);
            } else {
                text_data_default.setVisibility(View.GONE);
            }
        } else if (socketCode == 18) {
            // Updates the tapped row in place instead of reloading the whole list; a refresh since
            // the tap has already replaced the rows.
            selectedInvitation.setIsRegular(1);
            if (invitations.contains(selectedInvitation)) {
                invitations.set(selectedPosition, selectedInvitation);
            }
            adapter.notifyDataSetChanged();
            XToastUtils.showSuccess(getActivity().getString(R.string.inviter_take_in_success));
            // Posts the plain string "refreshBbs" to EventBus subscribers after an accept
            // succeeds.
            EventBus.getDefault().post("refreshBbs");
        }
        // Runs for every code, including 17, and is null-guarded because no dialog exists until
        // the first accept.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        return false;
    }

    @Override
    public void onSocketError(int socketCode, Object data) {
        if (socketCode == 17) {
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Ends load-more at once without sending a request, so only a refresh fetches invitations.
        refresh_layout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clearing first means the code 17 reply, which appends, becomes the whole list.
        invitations.clear();
        requestInvitations();
    }
}
