/*
 * Lets the user change the password by entering the old one and the new one twice. A click on
 * btn_next validates the three fields. When they pass, it posts the old and new passwords under
 * command id 11 and shows a loading dialog. Both socket callbacks close that dialog when the id is
 * 11. A successful reply clears the stored user data and the push alias, opens the login screen
 * and posts a logout event.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.activity.LoginActivity;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.LoginBody;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.app.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 修改密码
 *
 */
@Page(name = "修改密码")
public class AmendPwdFragment extends BaseFragment implements View.OnClickListener, ITCPSocketReadManage {

    @BindView(R.id.ed_pwd)
    EditText ed_pwd;
    @BindView(R.id.ed_new_pwd1)
    EditText ed_new_pwd1;
    @BindView(R.id.ed_new_pwd2)
    EditText ed_new_pwd2;
    @BindView(R.id.btn_next)
    TextView btn_next;
    /**
     * Written only in onClick from the trimmed input boxes.
     */
    private String newPwd, confirmPwd;


    @Override
    protected void initListeners() {
        super.initListeners();
        btn_next.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amend_pwd;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                String pwd = ed_pwd.getText().toString().trim();
                newPwd = ed_new_pwd1.getText().toString().trim();
                confirmPwd = ed_new_pwd2.getText().toString().trim();
                // Each password must be 6 to 18 characters after trimming: 5 characters fail,
                // while 6 and 18 pass.
                if (pwd == null || pwd.isEmpty() || pwd.length() < 6 || pwd.length() > 18) {
                    XToastUtils.showText("请输入正确的原密码");
                } else if (newPwd == null || newPwd.isEmpty() || newPwd.length() < 6 || newPwd.length() > 18) {
                    XToastUtils.showText("请输入6-18位新密码");
                } else if (!newPwd.equals(confirmPwd)) {
                    XToastUtils.showText("两次新密码不一致");
                } else {
                    LoginBody loginBody = new LoginBody();
                    loginBody.setNewPassword(newPwd);
                    loginBody.setPassword(pwd);
                    ClentLinkNet.sendPost(11, "edit-app-pwd", loginBody, this);
                    // Created after the request is sent and kept in the field, so either socket
                    // callback can dismiss it.
                    loadingDialog = new MiniLoadingDialogLoader(getActivity());
                    loadingDialog.showLoading();
                }
                break;
        }
    }

    /**
     * Null until the first submit; both callbacks check for null before dismissing it.
     */
    private MiniLoadingDialogLoader loadingDialog;

    @Override
    public void onSocketError(int cmdId, Object data) {
        // Errors for other ids leave the dialog on screen.
        if (cmdId == 11 && loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public boolean onSocketMessage(int type, Object message) throws JSONException {
        if (type == 11) {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            // Stored user data is cleared before the login screen opens. This fragment's activity
            // is not finished here.
            MMKVUtils.clearUserInfo();//清空本地保存的用户信息
            Utils.updatePushAlias(false);
            ActivityUtils.startActivity(LoginActivity.class);
            EventBus.getDefault().post("outLogin");//发送退出登录事件
        }
        return false;
    }

}
