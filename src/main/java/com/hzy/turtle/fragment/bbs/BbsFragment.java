package com.hzy.turtle.fragment.bbs;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.webview.AgentWebActivity;
import com.hzy.turtle.fragment.bbs.adapter.NoticeAdapter;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.WeatherBody;
import com.hzy.turtle.resp.BannerResp;
import com.hzy.turtle.resp.DefaultHouseResp;
import com.hzy.turtle.resp.NoticeResp;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.resp.WeatherResp;
import com.hzy.turtle.utils.GlideEngine;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.XToastUtils;
import com.hzy.turtle.widget.NewCodeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import pub.devrel.easypermissions.EasyPermissions;

@Page(anim = CoreAnim.none)
public class BbsFragment extends BaseFragment implements ITCPSocketReadManage, EasyPermissions.PermissionCallbacks, View.OnClickListener {

    @BindView(R.id.text_temperature)
    TextView text_temperature;
    @BindView(R.id.text_speed)
    TextView text_speed;
    @BindView(R.id.text_dress)
    TextView text_dress;
    @BindView(R.id.text_weather_time)
    TextView text_weather_time;
    @BindView(R.id.img_weather)
    ImageView img_weather;
    @BindView(R.id.text_weather)
    TextView text_weather;
    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.text_data_default)
    TextView text_data_default;
    @BindView(R.id.notice_layout)
    LinearLayout notice_layout;
    @BindView(R.id.code_layout)
    ConstraintLayout code_layout;
    @BindView(R.id.weather_layout)
    ConstraintLayout weather_layout;
    @BindView(R.id.dot_msg_hint)
    View dot_msg_hint;
    @BindView(R.id.btn_new_code)
    TextView btn_new_code;
    @BindView(R.id.btn_surroundings)
    TextView btn_surroundings;
    @BindView(R.id.btn_select_area)
    TextView btn_select_area;
    @BindView(R.id.banner_view)
    XBanner banner_view;
    @BindView(R.id.btn_msg)
    ImageView btn_msg;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private NewCodeDialog newCodeDialog;
    private RespLogin respLogin;

    private NoticeAdapter noticeAdapter;
    private List<NoticeResp.DataBean> noticeList = new ArrayList<>();
    private WeatherResp weatherResp;

    //获取所有轮播
    private void loadBanners() {
        HashMap<String, Object> params = new HashMap<>();
        if (MMKVUtils.getUserInfo().getAreaId() != null)
            params.put("areaId", (long) Double.parseDouble(MMKVUtils.getUserInfo().getAreaId()));
        ClentLinkNet.sendGet(14, "adv-info/getAdvInfoAllNoPage", params, this);
    }

    //获取默认房屋信息
    private void loadHouseInfo() {
        ClentLinkNet.sendGet(19, "person/house-info", null, this);
    }

    //是否有未读消息
    private void checkUnreadMessages() {
        ClentLinkNet.sendGet(35, "push-message/isHavNoRead", null, BbsFragment.this);
    }

    //获取通知列表
    private void loadNoticeList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 10);
        params.put("areaId", MMKVUtils.getUserInfo().getAreaId());
        ClentLinkNet.sendGet(24, "notice-info", params, this);
    }

    // 请求写入外部存储权限
    private void showNewCodeDialog() {
        String perms[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            newCodeDialog = new NewCodeDialog(getActivity());
            newCodeDialog.show();
        } else {
            EasyPermissions.requestPermissions(this, "请授予文件读写权限后操作", 1, perms);
        }
    }

    //获取天气
    private void loadWeather() {
        WeatherBody weatherBody = new WeatherBody();
        weatherBody.setAreaId(MMKVUtils.getUserInfo().getAreaId());
        ClentLinkNet.sendPost(23, "living/info", weatherBody, this);
    }

    //按当前用户信息更新区域名称和各版块的显示
    private void updateAreaView() {
        respLogin = MMKVUtils.getUserInfo();
        if (respLogin.getAreaName() != null && !(respLogin.getAreaName().isEmpty())) {
            btn_select_area.setText(respLogin.getAreaName());
        }

        if (respLogin.getPersonType() == 4) {
            text_data_default.setVisibility(View.VISIBLE);
            notice_layout.setVisibility(View.GONE);
            code_layout.setVisibility(View.GONE);
            weather_layout.setVisibility(View.GONE);
        } else {
            text_data_default.setVisibility(View.GONE);
            notice_layout.setVisibility(View.VISIBLE);
            code_layout.setVisibility(View.VISIBLE);
            weather_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onSocketMessage(int cmdId, Object message) throws JSONException {
        switch (cmdId) {
            case 14:
                BannerResp resp = GsonUtils.convertFromLoggedJson(message, BannerResp.class);
                List<BannerResp.DataBean> bannerList = resp.getData();
                banner_view.setBannerData(bannerList);
                banner_view.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        BannerResp.DataBean bannerModel = (BannerResp.DataBean) model;
                        GlideEngine.loadRoundedImage(getActivity(), (ImageView) view, bannerModel.getLinkImgUrl(), 4);
                    }
                });
                banner_view.setAutoPalyTime(2000);
                banner_view.startAutoPlay();
                break;
            case 19:
                DefaultHouseResp houseResp = GsonUtils.convert(message, DefaultHouseResp.class);
                RespLogin loginResp = new RespLogin();
                loginResp.setAreaId(houseResp.getAreaId() + "");
                loginResp.setAreaName(houseResp.getAreaName());
                loginResp.setHouseId(houseResp.getHouseId() + "");
                loginResp.setHouseName(houseResp.getHouseName());
                loginResp.setPersonType(houseResp.getPersonType());
                loginResp.setRegionName(houseResp.getRegionName());
                loginResp.setBuildingName(houseResp.getBuildingName());
                loginResp.setUnitName(houseResp.getUnitName());
                loginResp.setCall(houseResp.getCalls() + "");
                loginResp.setSipCode(houseResp.getSipCode());
                loginResp.setSipPassword(houseResp.getSipPassword());
                loginResp.setPropertyName(houseResp.getPropertyName());
                loginResp.setAddress(houseResp.getAddress());
                MMKVUtils.saveUserInfo(loginResp);
                if (loginResp.getPersonType() != 4) {
                    EventBus.getDefault().post("refreshMyUser");
                    loadWeather();
                    loadNoticeList();
                }
                updateAreaView();

                loadBanners();
                checkUnreadMessages();
                break;
            case 35:
                if ((boolean) message) {
                    dot_msg_hint.setVisibility(View.VISIBLE);
                } else {
                    dot_msg_hint.setVisibility(View.GONE);
                }
                break;
            case 24:
                NoticeResp noticeResp = GsonUtils.convert(message, NoticeResp.class);
                List<NoticeResp.DataBean> notices = noticeResp.getList();
                noticeList.addAll(notices);
                noticeAdapter.notifyDataSetChanged();
                break;
            case 23:
                weatherResp = GsonUtils.convert(message, WeatherResp.class);
                text_address.setText(MMKVUtils.getUserInfo().getAddress());
                text_weather.setText(weatherResp.getWeather());
                text_weather_time.setText("更新于" + weatherResp.getMeasureTime());
                text_dress.setText(weatherResp.getChuanyi());
                text_temperature.setText(weatherResp.getTemperature());
                text_speed.setText(weatherResp.getWindDirection() + weatherResp.getAirSpeed());
                GlideEngine.loadRoundedImage(getActivity(), img_weather, weatherResp.getWeatherUrl(), 4);
                break;
        }
        refreshLayout.finishRefresh();
        return true;
    }

    @Override
    public void onSocketError(int cmdId, Object message) {
        refreshLayout.finishRefresh();
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            noticeList.clear();
            loadBanners();
            checkUnreadMessages();
            loadHouseInfo();
        });
        btn_msg.setOnClickListener(this);
        btn_select_area.setOnClickListener(this);
        btn_surroundings.setOnClickListener(this);
        btn_new_code.setOnClickListener(this);
        noticeAdapter.setItemClickListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                PageOption option = PageOption.to(NoticeDetailsFragment.class);
                option.setAnim(CoreAnim.slide);
                option.setAddToBackStack(true);
                option.setNewActivity(true);
                option.open(BbsFragment.this);
            }
        });

        noticeAdapter.setItemClickListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                NoticeResp.DataBean noticeModel = (NoticeResp.DataBean) item;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", noticeModel);
                PageOption option = PageOption.to(NoticeDetailsFragment.class);
                option.setAnim(CoreAnim.slide);
                option.setAddToBackStack(true);
                option.setNewActivity(true);
                option.setBundle(bundle);
                option.open(BbsFragment.this);
            }
        });

        banner_view.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerResp.DataBean bannerModel = (BannerResp.DataBean) model;
                AgentWebActivity.openUrl(getActivity(), bannerModel.getLinkUrl());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bbs;
    }

    @Override
    protected void initViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeAdapter = new NoticeAdapter(getActivity());
        noticeAdapter.setData(noticeList);
        recycler_view.setAdapter(noticeAdapter);
    }

    @Override
    protected TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        refreshLayout.autoRefresh();
        updateAreaView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_new_code:
                showNewCodeDialog();
                break;
            case R.id.btn_select_area: {
                if (MMKVUtils.getUserInfo().getPersonType() == 4) {
                    XToastUtils.showWarning(getActivity().getString(R.string.empty_house));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                PageOption option = PageOption.to(SelectAreaFragment.class);
                option.setAnim(CoreAnim.slide);
                option.setAddToBackStack(true);
                option.setNewActivity(true);
                option.setBundle(bundle);
                option.openForResult(this, 1);
                break;
            }
            case R.id.btn_msg: {
                PageOption option = PageOption.to(ReceiveFragment.class);
                option.setAnim(CoreAnim.slide);
                option.setAddToBackStack(true);
                option.setNewActivity(true);
                option.open(this);
                break;
            }

            case R.id.btn_surroundings: {
                PageOption option = PageOption.to(CommunitySusFragment.class);
                option.setAnim(CoreAnim.slide);
                option.setAddToBackStack(true);
                option.setNewActivity(true);
                option.open(this);
                break;
            }
        }
    }


    @Override
    public void onRefreshData(String type) {
        super.onRefreshData(type);
        switch (type) {
            case "refreshBbs":
                noticeList.clear();
                loadHouseInfo();
                break;
            case "refreshMsg":
                checkUnreadMessages();
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        XToastUtils.showText("您未开启存储权限，暂时无法操作");
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            data.getBooleanExtra("needRefresh", false);
        }
    }
}
