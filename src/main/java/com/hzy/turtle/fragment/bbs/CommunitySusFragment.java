package com.hzy.turtle.fragment.bbs;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.fragment.bbs.adapter.SurroundingsAdapter;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.WeatherBody;
import com.hzy.turtle.resp.WeatherResp;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.MMKVUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Page(name = "社区环境")
public class CommunitySusFragment extends BaseFragment implements OnRefreshListener, ITCPSocketReadManage {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private SurroundingsAdapter surroundingsAdapter;
    private List<WeatherResp.RespWeatherDetailsBean> weatherDetails = new ArrayList<>();

    private void loadWeatherDetails() {
        WeatherBody weatherBody = new WeatherBody();
        weatherBody.setAreaId(MMKVUtils.getUserInfo().getAreaId());
        ClentLinkNet.sendPost(23, "living/info", weatherBody, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_sus;
    }

    @Override
    protected void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recycler_view.setLayoutManager(layoutManager);
        surroundingsAdapter = new SurroundingsAdapter(getActivity());
        surroundingsAdapter.setData(weatherDetails);
        recycler_view.setAdapter(surroundingsAdapter);
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        refresh_layout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        weatherDetails.clear();
        loadWeatherDetails();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        refresh_layout.setOnRefreshListener(this);
    }

    @Override
    public boolean onSocketMessage(int cmdId, Object message) throws JSONException {
        switch (cmdId) {
            case 23:
                WeatherResp weatherResp = GsonUtils.convert(message, WeatherResp.class);
                weatherDetails.addAll(weatherResp.getRespWeatherDetails());
                refresh_layout.finishRefresh();
                surroundingsAdapter.notifyDataSetChanged();
                break;
        }
        return false;
    }

    @Override
    public void onSocketError(int cmdId, Object message) {
        if (cmdId == 23) {
            refresh_layout.finishRefresh();
        }
    }
}
