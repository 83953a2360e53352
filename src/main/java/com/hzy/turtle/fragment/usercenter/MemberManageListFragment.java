/*
 * Shows the household member list for one member type in a pull-to-refresh RecyclerView. A refresh
 * clears the list and sends request 27 with the stored user's area and house. A refresh starts on
 * the first resume, on a "refreshMember" event or on a pull. The socket reply tagged 27 is
 * appended to the same list and the adapter redrawn. Tapping a row opens AddMemberUserFragment
 * with that member. initViews must create the adapter before initListeners attaches the row
 * listener to it.
 */
package com.hzy.turtle.fragment.usercenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.fragment.usercenter.adapter.MemberManageAdapter;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.MemberListBody;
import com.hzy.turtle.resp.MemberListResp;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.MMKVUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 家庭成员列表
 */
public class MemberManageListFragment extends BaseFragment implements OnRefreshListener, ITCPSocketReadManage {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private MemberManageAdapter adapter;
    /**
     * Rows shown by the adapter; emptied at the start of each refresh and filled from the code 27
     * reply, so one refresh followed by one reply leaves no duplicates.
     */
    private List<MemberListResp.DataBean> members = new ArrayList<>();
    private RespLogin loginInfo;
    private int memberType;

    /**
     * Empty constructor used when the system recreates the fragment; the member type then comes
     * back from the saved arguments.
     */
    public MemberManageListFragment() {
    }

    /**
     * memberType is kept in the arguments, so a fragment that the system recreates keeps it, and
     * sent unchanged as the type of every member list request.
     */
    public MemberManageListFragment(int memberType) {
        Bundle bundle = new Bundle();
        bundle.putInt("memberType", memberType);
        setArguments(bundle);
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // Reads the type stored by the int constructor; getArguments() returns null when no
        // arguments were set, so the fragment has to carry them.
        memberType = getArguments().getInt("memberType");
    }

    /**
     * 获取家庭成员
     */
    private void loadMembers() {
        // User info is read again on every load, so the area and house ids follow whoever is
        // logged in at that moment.
        loginInfo=MMKVUtils.getUserInfo();
        MemberListBody body = new MemberListBody();
        body.setAreaId(loginInfo.getAreaId());
        body.setHouseId(loginInfo.getHouseId());
        body.setType(memberType);
        // Code 27 tags this request; onSocketMessage and onSocketError act only on replies
        // carrying the same code.
        ClentLinkNet.sendPost(27, "person/owner-member-list", body, this);
        // The refresh indicator stops as soon as the request is sent. Until the reply arrives, the
        // redraw shows the list that onRefresh just cleared.
        refresh_layout.finishRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_manage_list;
    }

    @Override
    protected TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        refresh_layout.setOnRefreshListener(this);
        adapter.setViewListener(new BaseAdapter.ViewListener() {
            @Override
            public void onViewEvent(int event, Object data) {
                // The event value is not checked: any row event casts data to a member and opens
                // the editor with it, with MemberType fixed at 3.
                MemberListResp.DataBean member = (MemberListResp.DataBean) data;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", member);
                bundle.putInt("MemberType", 3);
                PageOption.to(AddMemberUserFragment.class).setAnim(CoreAnim.slide).setAddToBackStack(true).setNewActivity(false).setBundle(bundle).open(MemberManageListFragment.this);
            }
        });
    }

    @Override
    protected void initViews() {
        adapter = new MemberManageAdapter(getActivity());
        // Rows are editable only when the stored user's person type is 1; any other value makes
        // them read-only.
        if (MMKVUtils.getUserInfo().getPersonType() == 1) {
            adapter.setEditable(true);
        } else {
            adapter.setEditable(false);
        }
        adapter.setData(members);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(adapter);
    }
    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // autoRefresh fires onRefresh, so the first load goes through the same clear-and-request
        // path as a pull.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onRefreshData(String data) {
        super.onRefreshData(data);
        // Only the exact string "refreshMember" reloads; data must not be null, since equals is
        // called on it.
        if (data.equals("refreshMember")){
            refresh_layout.autoRefresh();
        }
    }

    @Override
    public boolean onSocketMessage(int socketCode, Object data) throws JSONException {
        if (socketCode == 27) {
            refresh_layout.finishRefresh();
            MemberListResp resp = GsonUtils.convertFromLoggedJson(data, MemberListResp.class);
            // Appends rather than replaces; the clear in onRefresh is what keeps a new reply from
            // stacking on the previous rows.
            members.addAll(resp.getData());
            adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public void onSocketError(int socketCode, Object data) {
        if (socketCode == 27) {
            // On a failed code 27 request only the spinner stops; the list keeps what it held,
            // which is empty right after a refresh.
            refresh_layout.finishRefresh();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clearing before the request is sent makes the reply the only content after a refresh.
        members.clear();
        loadMembers();
    }
}
