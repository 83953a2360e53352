/*
 * Second step of changing the account phone number: the user enters a new number, asks for an SMS
 * code and submits the number with that code. onClick routes the code button to sendSmsCode and
 * the save button to submitPhoneChange. These send requests through ClentLinkNet under command ids
 * 6 and 20, with this fragment as the listener. Replies arrive in onSocketMessage, which switches
 * on the same ids. A successful change opens the login screen, clears the stored user data and
 * push alias, posts a logout event and finishes the host activity.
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
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.LoginBody;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 修改手机号
 *
 *
 */
@Page(anim = CoreAnim.none)
public class AmendPhoneTwoFragment extends BaseFragment implements View.OnClickListener, ITCPSocketReadManage {
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.btn_code)
    CountDownButton btn_code;
    @BindView(R.id.e_phone)
    EditText e_phone;
    @BindView(R.id.e_code)
    EditText e_code;


    /**
     * Rebuilt on every code request, so no parameters carry over between requests.
     */
    private HashMap<String, Object> smsParams;
    private String code;
    /**
     * Overwritten from the input box by both sendSmsCode and submitPhoneChange.
     */
    private String phone = "";

    /**
     * 修改用户手机号
     */
    private void submitPhoneChange() {
        code = e_code.getText().toString().trim();
        phone = e_phone.getText().toString().trim();
        // Requires exactly six characters after trimming, so "12345" is rejected and "123456"
        // accepted. The phone field is sent as typed.
        if (!code.isEmpty() && code.length() == 6) {
            LoginBody loginBody = new LoginBody();
            loginBody.setPhone(phone);
            loginBody.setvCode(code);
            // Command id 20 is the id onSocketMessage matches to recognise the reply.
            ClentLinkNet.sendPost(20, "person/edit-phone", loginBody, this);
        } else {
            XToastUtils.showText(getString(R.string.reg_codererror));
        }
    }

    /**
     * 发送短信
     */
    private void sendSmsCode() {
        phone = e_phone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            XToastUtils.showResText(R.string.reg_telerror);
        } else if (phone.length() != 11 || !phone.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$")) {
            XToastUtils.showResText(R.string.reg_telerror);
        } else {
            smsParams = new HashMap<>();
            smsParams.put("productId", 1);
            smsParams.put("phone", phone);
            smsParams.put("type", 5);
            // Sent as a GET under id 6; onSocketMessage answers that id with a success toast.
            ClentLinkNet.sendGet(6, "send-sms", smsParams, this);
        }
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle(getString(R.string.settings_exchange_phone));
        return titleBar;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        btn_code.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amend_phone_two;
    }

    @Override
    protected void initData() {
    }

    /**
     * 监听点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                //提交修改
                submitPhoneChange();
                break;
            case R.id.btn_code:
                //获取验证码
                sendSmsCode();
                break;
        }
    }

    @Override
    public void onSocketError(int type, Object msg) {

    }

    @Override
    public boolean onSocketMessage(int type, Object message) throws JSONException {
        switch (type) {
            case 6:
                //验证码发送成功
                XToastUtils.showSuccess("发送成功");
                break;
            case 20:
                //修改成功
                XToastUtils.showSuccess("修改成功");
                // The login screen is started first, then stored data is cleared and the logout
                // event posted; the host activity is finished last.
                ActivityUtils.startActivity(LoginActivity.class);
                MMKVUtils.clearUserInfo();//清空本地保存的用户信息
                Utils.updatePushAlias(false);
                EventBus.getDefault().post("outLogin");//发送退出登录事件
                getActivity().finish();
                break;
        }
        return false;
    }

}
