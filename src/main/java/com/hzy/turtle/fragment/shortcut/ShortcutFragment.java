/*
 * Shows the shortcut page with three buttons. Scan code opens a NewCodeDialog. Add relation and
 * add tenant open AddMemberUserFragment in a new activity, passing a MemberType of 1 or 2 in the
 * bundle. Every click first reads the stored user info from MMKVUtils and stops with a warning
 * toast when the person type is 4. The two member buttons also require person type 1, so scanning
 * is open to more person types than adding members.
 */
package com.hzy.turtle.fragment.shortcut;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.fragment.usercenter.AddMemberUserFragment;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.XToastUtils;
import com.hzy.turtle.widget.NewCodeDialog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 *
 * <p>
 * 快捷使用
 */
@Page(name = "快捷使用")
public class ShortcutFragment extends BaseFragment implements  View.OnClickListener {

    @BindView(R.id.btn_scan_code)
    TextView btn_scan_code;
    @BindView(R.id.btn_add_relation)
    TextView btn_add_relation;
    @BindView(R.id.btn_add_tenant)
    TextView btn_add_tenant;

    /**
     * Replaced by a new dialog on each scan click; only the latest instance is kept.
     */
    private NewCodeDialog scanCodeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shortcut;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        btn_scan_code.setOnClickListener(this);
        btn_add_relation.setOnClickListener(this);
        btn_add_tenant.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        // Removes the left view of the title bar, so this page has no back control of its own.
        titleBar.disableLeftView();
        titleBar.setTitle(R.string.menu_shortcut);
        return titleBar;
    }

    @Override
    public void onClick(View v) {

        if (MMKVUtils.getUserInfo().getPersonType() == 4) {
            XToastUtils.showWarning("暂无权限");
            return;
        }

        switch (v.getId()) {
            case R.id.btn_add_relation: // 添加家庭成员
                openMemberPage(1);
                break;
            case R.id.btn_add_tenant: // 添加租户
                openMemberPage(2);
                break;
            case R.id.btn_scan_code: //扫码操作
                scanCodeDialog = new NewCodeDialog(getActivity());
                scanCodeDialog.show();
                break;
        }
    }

    /**
     * The type is stored under the key "MemberType", which AddMemberUserFragment reads in
     * initArguments: 1 adds a family member, 2 a tenant.
     */
    private void openMemberPage(int type) {
        if (MMKVUtils.getUserInfo().getPersonType() != 1) {
            XToastUtils.showWarning("暂无权限");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("MemberType", type);
        PageOption.to(AddMemberUserFragment.class)
                .setAnim(CoreAnim.slide)
                .setAddToBackStack(true)
                .setNewActivity(true)
                .setBundle(bundle)
                .open(this);
    }



}
