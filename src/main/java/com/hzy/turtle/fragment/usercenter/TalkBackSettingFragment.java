/*
 * Lists the people of the user's house for intercom calls and lets the user change which one
 * receives them. Pulling to refresh clears personList and sends request 36 with the stored
 * houseId. The reply fills the list, shows the entry whose isCall is 1 in the header, and removes
 * that entry from the list. Tapping a list entry stores it as selectedPerson and asks for
 * confirmation, and confirming sends request 37 with the old and new ids. Success closes the
 * screen. An error ends the refresh or dismisses the dialog, depending on its code.
 */
package com.hzy.turtle.fragment.usercenter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.fragment.usercenter.adapter.TalkBackSettingAdapter;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.resp.SettingCallResp;
import com.hzy.turtle.utils.GlideEngine;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.XToastUtils;
import com.hzy.turtle.widget.HintDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

@Page(name = "可视对讲设置")
public class TalkBackSettingFragment extends BaseFragment implements ITCPSocketReadManage, OnRefreshListener {
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_role)
    TextView text_role;
    private TalkBackSettingAdapter adapter;
    /**
     * currentPerson is the entry with isCall equal to 1 in the last reply, and selectedPerson is
     * the entry tapped in the list. submitPersonSwitch reads the ids of both, so both must be set
     * first.
     */
    private SettingCallResp.DataBean currentPerson,selectedPerson;
    /**
     * The adapter shares this list object, so it is changed in place and then notifyDataSetChanged
     * is called.
     */
    private List<SettingCallResp.DataBean> personList = new ArrayList<>();
    private HashMap<String, Object> params;
    private MiniLoadingDialogLoader loadingDialog;

    private void requestPersonList() {
        params = new HashMap<>();
        params.put("houseId", MMKVUtils.getUserInfo().getHouseId());
        ClentLinkNet.sendGet(36, "person/person-call", params, this);
    }

    private void submitPersonSwitch() {
        params = new HashMap<>();
        // beforeId is the current call recipient and id is the newly chosen one.
        params.put("beforeId", currentPerson.getId());
        params.put("id", selectedPerson.getId());
        ClentLinkNet.sendGet(37, "person/setting-person-call", params, this);
        loadingDialog = new MiniLoadingDialogLoader(getActivity());
        loadingDialog.showLoading();
    }

    private void showConfirmDialog() {
        HintDialog hintDialog = new HintDialog(getActivity());
        hintDialog.titleView.setText("确认切换为");
        hintDialog.contentView.setText(selectedPerson.getName());
        hintDialog.contentView.setTextSize(20);
        hintDialog.show();
        hintDialog.setConfirmListener(new HintDialog.ConfirmListener() {
            @Override
            public void confirm() {
             submitPersonSwitch();
            }
        });

    }

    @Override
    protected void initViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TalkBackSettingAdapter(getActivity());
        adapter.setData(personList);
        recycler_view.setAdapter(adapter);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void initListeners() {
        super.initListeners();
        refresh_layout.setOnRefreshListener(this);
        adapter.setViewListener(new BaseAdapter.ViewListener() {
            @Override
            public void onViewEvent(int cmd, Object value) {
                // The adapter passes the tapped entry as value, and cmd is not used.
                selectedPerson = (SettingCallResp.DataBean) value;
              showConfirmDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_back_setting;
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // Starts a refresh when the screen first resumes, which calls onRefresh and loads the
        // list.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onSocketError(int messageCode, Object data) {
        switch (messageCode) {
            case 36:
                refresh_layout.finishRefresh();
                break;
            case 37:
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                break;
        }
    }

    @Override
    public boolean onSocketMessage(int messageCode, Object returnData) throws JSONException {
        switch (messageCode) {
            case 36:
                SettingCallResp settingCallResp = GsonUtils.convertFromLoggedJson(returnData, SettingCallResp.class);
                // Appends to the list that onRefresh emptied, so each reply replaces the earlier
                // contents.
                personList.addAll(settingCallResp.getData());
                for (int i = 0; i < personList.size(); i++) {
                    if (personList.get(i).getIsCall() == 1) {
                        currentPerson = personList.get(i);
                        // An empty attribute shows a placeholder label rather than a blank role.
                        if (currentPerson.getPersonAttribute().isEmpty()) {
                            text_role.setText("暂无关系");
                        } else {
                            text_role.setText(currentPerson.getPersonAttribute());
                        }
                        text_name.setText(currentPerson.getName());
                        GlideEngine.loadCircleImage(getActivity(), currentPerson.getImg(), img_head);
                        // Takes the current recipient out of the list, so only the other people
                        // are offered for selection.
                        personList.remove(currentPerson);

                    }
                }
                adapter.notifyDataSetChanged();
                refresh_layout.finishRefresh();
                break;
            case 37:
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                XToastUtils.showText("设置成功");
                logoutAndFinish();
                break;
        }
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reply handler appends, so clearing here stops repeated refreshes from stacking the
        // same entries.
        personList.clear();
        requestPersonList();
    }
}
