/*
 * "My" tab. It shows the stored user's nickname, full house address and avatar, read from
 * MMKVUtils, and opens one user-center page per button; the title bar has no left view. The views
 * are looked up in initViews before showUserInfo fills them, and the click listeners are set in
 * initListeners. A "refreshMyUser" message redraws the info from storage.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.utils.GlideEngine;
import com.hzy.turtle.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 我的：显示已存的用户信息，并进入各个个人中心页面
 */
@Page(anim = CoreAnim.none)
public class UserCenterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Found once in initViews and filled again by each showUserInfo call.
     */
    private ImageView img_head;
    private TextView text_nickname;
    private TextView text_house;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.disableLeftView();
        titleBar.setTitle("我的");
        return titleBar;
    }

    @Override
    protected void initViews() {
        img_head = findViewById(R.id.img_head);
        text_nickname = findViewById(R.id.text_nickname);
        text_house = findViewById(R.id.text_house);
        showUserInfo();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        findViewById(R.id.btn_user_info).setOnClickListener(this);
        findViewById(R.id.btn_member_manage).setOnClickListener(this);
        findViewById(R.id.btn_my_post).setOnClickListener(this);
        findViewById(R.id.btn_talk_back).setOnClickListener(this);
        findViewById(R.id.btn_sugg).setOnClickListener(this);
        findViewById(R.id.btn_about).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);
    }

    /**
     * 显示昵称、头像和房屋
     */
    private void showUserInfo() {
        // The user is read fresh from storage on each call, so a refresh shows whatever was saved
        // since.
        RespLogin userInfo = MMKVUtils.getUserInfo();
        text_nickname.setText(userInfo.getNickName());
        // The address joins the area, region, building, unit and house names with no separator,
        // e.g. "A", "B", "1", "2", "301" give "AB12301"; a null part is shown as the text "null".
        text_house.setText(userInfo.getAreaName() + userInfo.getRegionName() + userInfo.getBuildingName() + userInfo.getUnitName() + userInfo.getHouseName());
        if (userInfo.getCustomImgUrl() != null && !userInfo.getCustomImgUrl().isEmpty()) {
            GlideEngine.loadCircleImage(getActivity(), userInfo.getCustomImgUrl(), img_head);
        }
    }

    @Override
    public void onClick(View v) {
        // Each button opens its own page; any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_user_info:
                openPage(ChangeUserFragment.class);
                break;
            case R.id.btn_member_manage:
                openPage(MemberManageFragment.class);
                break;
            case R.id.btn_my_post:
                openPage(MyPostFragment.class);
                break;
            case R.id.btn_talk_back:
                openPage(TalkBackSettingFragment.class);
                break;
            case R.id.btn_sugg:
                openPage(SuggFragment.class);
                break;
            case R.id.btn_about:
                openPage(AboutUsFragment.class);
                break;
            case R.id.btn_settings:
                openPage(SetingsFragment.class);
                break;
        }
    }

    @Override
    public void onRefreshData(String msg) {
        super.onRefreshData(msg);
        // ChangeUserFragment and the house switch post "refreshMyUser" after the stored user changes.
        if (msg.equals("refreshMyUser")) {
            showUserInfo();
        }
    }
}
