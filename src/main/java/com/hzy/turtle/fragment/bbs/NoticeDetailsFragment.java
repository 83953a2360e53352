package com.hzy.turtle.fragment.bbs;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.resp.NoticeDetailsResp;
import com.hzy.turtle.resp.NoticeResp;
import com.hzy.turtle.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;

import org.json.JSONException;

@Page(name = "社区公告")
public class NoticeDetailsFragment extends BaseFragment implements OnRefreshListener, ITCPSocketReadManage {
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_community_name)
    TextView text_community_name;
    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private NoticeResp.DataBean notice;

    private void loadDetails() {
        ClentLinkNet.sendGet(25, "notice-info/" + notice.getId(), null, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_details;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        notice = (NoticeResp.DataBean) bundle.get("data");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        refresh_layout.setOnRefreshListener(this);
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        refresh_layout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadDetails();
    }

    @Override
    public boolean onSocketMessage(int cmdId, Object message) throws JSONException {
        switch (cmdId) {
            case 25:
                refresh_layout.finishRefresh();
                NoticeDetailsResp details = GsonUtils.convert(message, NoticeDetailsResp.class);
                text_title.setText(details.getTitle());
                text_content.setText(details.getMessage());
                text_community_name.setText(details.getPropertyName() + "·" + details.getAreaName());
                text_time.setText(details.getGmtCreatedSimple());
                break;
        }
        return false;
    }

    @Override
    public void onSocketError(int cmdId, Object message) {
        if (cmdId == 25) {
            refresh_layout.finishRefresh();
        }
    }
}
