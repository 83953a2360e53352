/*
 * Settings page that shows the stored phone number. It has rows that open change-password,
 * change-phone and forgot-password pages in new activities. Logout asks for confirmation in a
 * HintDialog. On confirm it sends request 9, clears stored user info, turns off the push alias and
 * opens LoginActivity. It then posts "outLoginSip" and "outLogin" on the EventBus.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.activity.LoginActivity;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.fragment.login.ForgetPassOneFragment;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.widget.HintDialog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.app.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 *
 */
@Page(name = "设置")
public class SetingsFragment extends BaseFragment implements View.OnClickListener, ITCPSocketReadManage {
    @BindView(R.id.btn_amend_pwd)
    LinearLayout btn_amend_pwd;//修改密码
    @BindView(R.id.btn_amend_phone)
    LinearLayout btn_amend_phone;//修改手机号
    @BindView(R.id.btn_reset_pwd)
    LinearLayout btn_reset_pwd;//忘记密码
    @BindView(R.id.btn_out_login)
    TextView btn_out_login;//退出登录
    @BindView(R.id.text_phone)
    TextView text_phone;//手机号码
    /**
     * Replaced by a new dialog on each logout tap.
     */
    private HintDialog hintDialog;//退出登录

    /**
     * 退出登录
     */
    private void logout() {
        // Code 9 is sent with no parameters; onSocketMessage acts on no reply.
        ClentLinkNet.sendGet(9, "logout", null, this);
    }

    /**
     * 展示alert弹窗
     */
    private void showLogoutDialog() {
        hintDialog = new HintDialog(getActivity());
        hintDialog.contentView.setText("是否退出登录？");
        hintDialog.show();
        hintDialog.setConfirmListener(new HintDialog.ConfirmListener() {
            @Override
            public void confirm() {
                logout();
                //清除用户信息
                MMKVUtils.clearUserInfo();
                // false is passed to updatePushAlias after the stored user data is cleared.
                Utils.updatePushAlias(false);
                ActivityUtils.startActivity(LoginActivity.class);
                // The two events are posted in this order, after LoginActivity has been started.
                EventBus.getDefault().post("outLoginSip");
                EventBus.getDefault().post("outLogin");
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        btn_out_login.setOnClickListener(this);
        btn_reset_pwd.setOnClickListener(this);
        btn_amend_phone.setOnClickListener(this);
        btn_amend_pwd.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        text_phone.setText(MMKVUtils.getUserInfo().getMobile());
    }

    @Override
    public boolean onSocketMessage(int socketCode, Object data) {
        return false;
    }

    @Override
    public void onSocketError(int socketCode, Object data) {

    }

    @Override
    public void onClick(View v) {
        // Unassigned in the logout and default branches, which return before the shared open call;
        // Java's definite-assignment rule needs those returns.
        PageOption option;
        switch (v.getId()) {
            case R.id.btn_amend_pwd:
                option = PageOption.to(AmendPwdFragment.class);
                break;
            case R.id.btn_amend_phone:
                option = PageOption.to(AmendPhoneOneFragment.class);
                break;
            case R.id.btn_out_login:
                // Logout shows a dialog instead of a page, so it returns before the shared open
                // call.
                showLogoutDialog();
                return;
            case R.id.btn_reset_pwd:
                option = PageOption.to(ForgetPassOneFragment.class);
                break;
            default:
                return;
        }
        // One open call serves the three navigation rows, each opening in a new activity on the
        // back stack.
        option.setAnim(CoreAnim.slide).setAddToBackStack(true).setNewActivity(true).open(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setings;
    }

}
