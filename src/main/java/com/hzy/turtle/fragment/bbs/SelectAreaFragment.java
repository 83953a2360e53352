/*
 * Lists the user's houses or communities and lets the user switch the current one. The type
 * argument picks the mode: 1 means houses, and any other value, including the default -1 when the
 * argument is missing, means communities. A refresh requests the list under task 21 or 29, and the
 * response handler takes out the entry flagged as default and shows it in the header views.
 * Tapping an entry opens a HintDialog confirmation, after which switchArea sends task 22 or 30
 * with the new and previous IDs. A successful switch posts refresh events and finishes the hosting
 * activity.
 */
package com.hzy.turtle.fragment.bbs;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.fragment.bbs.adapter.SelectAreaAdapter;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.resp.MyHouseResp;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.XToastUtils;
import com.hzy.turtle.widget.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换社区/房产 界面
 *
 */
@Page(name = "我的社区")
public class SelectAreaFragment extends BaseFragment implements
        ITCPSocketReadManage {

    @BindView(R.id.text_hint1)
    TextView text_hint1;
    @BindView(R.id.text_hint2)
    TextView text_hint2;
    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * This list is given to the adapter; after a load it holds the entries other than the default
     * one.
     */
    private List<MyHouseResp.DataBean> houses = new ArrayList<>();
    private SelectAreaAdapter adapter;
    /**
     * Holds the entry flagged isDefault == 1 in the last load. It stays null until one is found,
     * and while null, switch requests omit the previous ID.
     */
    private MyHouseResp.DataBean currentHouse;
    private HintDialog hintDialog;
    private int type;   // 1：房产    其他：社区
    /**
     * Shown while a switch request is pending and dismissed on its response or error.
     */
    private Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodseselect;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // getArguments() must be non-null, so the page has to be opened with a bundle; a bundle
        // without type yields -1, which selects community mode.
        type = getArguments().getInt("type", -1);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        refreshLayout.setOnRefreshListener(layout -> {
            // Cleared before each request so the response's addAll does not stack onto the
            // previous load.
            houses.clear();
            if (type == 1) {
                ClentLinkNet.sendGet(21, "person/all-house-info", null, this);
            } else {
                ClentLinkNet.sendGet(29, "person/area-info", null, this);
            }
        });
        adapter.setViewListener(new BaseAdapter.ViewListener() {
            @Override
            public void onViewEvent(int event, Object data) {
                // Any view event from the adapter, whatever its event code, opens the switch
                // confirmation for that entry.
                showSwitchConfirm(data);
            }
        });
    }

    @Override
    protected void initViews() {
        hintDialog = new HintDialog(getActivity());
        // Load-more is disabled; each refresh fetches the list in a single request.
        refreshLayout.setEnableLoadMore(false);
        adapter = new SelectAreaAdapter(getActivity());
        // The adapter receives type before its data, matching the mode read in initArguments.
        adapter.setType(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setData(houses);
    }

    @Override
    protected TitleBar initTitleBar() {
        // text_hint1 and text_hint2 are used here, so the views must already be bound when the
        // title bar is built.
        TitleBar titleBar = super.initTitleBar();
        // 根据type 切换标题
        if (type == 1) {
            titleBar.setTitle(getString(R.string.my_house));
            text_hint1.setText(getString(R.string.present_house));
            text_hint2.setText(getString(R.string.else_house));
        } else {
            titleBar.setTitle(getString(R.string.my_community));
            text_hint1.setText(getString(R.string.present_community));
            text_hint2.setText(getString(R.string.else_community));
        }
        return titleBar;
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        refreshLayout.autoRefresh();
    }

    /**
     * 切换社区确认弹窗
     */
    private void showSwitchConfirm(Object data) {
        // data is cast without a check, so the adapter must pass a MyHouseResp.DataBean.
        MyHouseResp.DataBean house = (MyHouseResp.DataBean) data;
        hintDialog.contentView.setText("是否切换为" + house.getAreaName());
        hintDialog.show();
        // The listener captures this house, so confirming switches to the entry just tapped.
        hintDialog.setConfirmListener(new HintDialog.ConfirmListener() {
            @Override
            public void confirm() {
                switchArea(house);
            }
        });
    }

    /**
     * 切换社区/房产
     */
    private void switchArea(MyHouseResp.DataBean house) {
        HashMap<String, Object> param = new HashMap<>();
        if (type == 1) {        // 房产
            param.put("id", house.getId());
            // The previous ID is sent only when currentHouse is set; the community branch below
            // does the same with area IDs.
            if (currentHouse != null) {
                param.put("beforeId", currentHouse.getId());
            }
            ClentLinkNet.sendGet(22, "person/setting-house-info", param, this);
        } else {            // 社区
            param.put("areaId", house.getAreaId());
            if (currentHouse != null) {
                param.put("beforeAreaId", currentHouse.getAreaId());
            }
            ClentLinkNet.sendGet(30, "person/setting-area-info", param, this);
        }
        // The dialog is shown after the request is sent and is stored so that either response path
        // can dismiss it.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());
        loadingDialog.show();
    }

    @Override
    public boolean onSocketMessage(int taskID, Object object) {
        switch (taskID) {
            case 21:
            case 29: {       // 获取房产/社区列表
                MyHouseResp resp = GsonUtils.convert(object, MyHouseResp.class);
                List<MyHouseResp.DataBean> result = resp.getData();
                houses.addAll(result);
                // Scans for the entry with isDefault == 1, moves it out of the list into
                // currentHouse and fills the header from it.
                for (int i = 0; i < houses.size(); i++) {
                    if (houses.get(i).getIsDefault() == 1) {
                        currentHouse = houses.remove(i);
                        if (type == 1) {
                            // Joins area, region, building, unit and house names with no
                            // separator; for example A, R, 3, 2 and 101 give AR32101.
                            text_name.setText(currentHouse.getAreaName() + currentHouse.getRegionName()
                                    + currentHouse.getBuildingName() + currentHouse.getUnitName()
                                    + currentHouse.getHouseName());
                        } else {
                            // Communities show the property and area names separated by a middle
                            // dot, for example P·A.
                            text_name.setText(currentHouse.getPropertyName() + "·" + currentHouse.getAreaName());
                        }
                        text_address.setText(currentHouse.getAddress());
                        houses.remove(currentHouse);
                    }
                }
                adapter.notifyDataSetChanged();

                // Both finish calls are made so that whichever indicator the layout shows is
                // stopped.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
            break;

            case 22:
            case 30: {       // 切换房产/社区
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                XToastUtils.showSuccess("切换成功");
                // Two string events are posted to other subscribers before the hosting activity is
                // closed.
                EventBus.getDefault().post("refreshBbs");
                EventBus.getDefault().post("outLoginSip");
                getActivity().finish();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
            break;

            default: {      // 其他
                // Any other task ID still stops the refresh indicators.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
            break;

        }
        return false;
    }

    @Override
    public void onSocketError(int taskID, Object object) {
        switch (taskID) {
            case 21:
            case 29: {       // 获取房产/社区列表
                // A failed list load stops the indicators but leaves the header and currentHouse
                // as they were.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
            break;

            case 22:
            case 30: {       // 切换房产/社区
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            break;
        }
    }
}
