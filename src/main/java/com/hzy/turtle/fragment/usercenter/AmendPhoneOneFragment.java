/*
 * First step of changing the account phone number: fills the phone field with the stored mobile
 * number, sends an SMS code to the entered number, and checks the code the user types. Both
 * requests go through ClentLinkNet.sendGet with this fragment as listener, under code 6 for
 * send-sms and 7 for check-code. Both build codeParams with productId 1 and type 3. When
 * onSocketMessage receives code 7, it opens AmendPhoneTwoFragment in the same activity.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;

import org.json.JSONException;

/**
 * <p>
 * 修改手机号1
 */
@Page(anim = CoreAnim.none)
public class AmendPhoneOneFragment extends BaseFragment implements View.OnClickListener, ITCPSocketReadManage {
    @BindView(R.id.btn_code)
    CountDownButton btn_code;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.text_service_phone)
    TextView text_service_phone;
    @BindView(R.id.e_code)
    EditText e_code;
    @BindView(R.id.e_phone)
    EditText e_phone;

    private HashMap<String, Object> codeParams;
    /**
     * Reread from the phone field by both sendSmsCode and verifyCode, so the check uses whatever
     * number is in the field at that moment, not necessarily the one the code was sent to.
     */
    private String phone = "";

    private MiniLoadingDialogLoader loadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amend_phone_one;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        btn_code.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        e_phone.setText(MMKVUtils.getUserInfo().getMobile());
        text_service_phone.setText("手机收不到验证码，请联系客服：" +MMKVUtils.getUserInfo().getCustomerPhone());
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle(getString(R.string.settings_exchange_phone));
        return titleBar;
    }


    //验证验证码
    private void verifyCode() {
        String phoneCode = e_code.getText().toString().trim();
        phone = e_phone.getText().toString().trim();
        // The code must be exactly six characters; an empty code also fails the length test.
        if (phoneCode.isEmpty() || phoneCode.length() != 6) {
            XToastUtils.showText(getString(R.string.reg_codererror));
            return;
        }
        codeParams = new HashMap<>();
        codeParams.put("productId", 1);
        codeParams.put("phone", phone);
        codeParams.put("type", 3);
        codeParams.put("code", phoneCode);
        ClentLinkNet.sendGet(7, "check-code", codeParams, this);
    }

    // 发送短信
    private void sendSmsCode() {
        phone = e_phone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            XToastUtils.showResText(R.string.reg_telerror);
            return;
        }
        // Accepts numbers starting with 13x, 145, 147, 149, 15x except 154, 18x, or 170, 171, 173,
        // 175, 176, 177, 178, followed by eight more digits. For example, "13812345678" passes,
        // while "15412345678" and "16612345678" fail.
        boolean isPhone = phone.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$");
        if (phone.length() != 11 || !isPhone) {
            XToastUtils.showResText(R.string.reg_telerror);
            return;
        }
        codeParams = new HashMap<>();
        codeParams.put("productId", 1);
        codeParams.put("phone", phone);
        codeParams.put("type", 3);
        ClentLinkNet.sendGet(6, "send-sms", codeParams, this);

        // Only the SMS request shows a loader; verifyCode sends without one, so the dismiss in
        // onSocketMessage acts on whichever loader was created last, if any.
        loadingDialog = new MiniLoadingDialogLoader(getActivity());
        loadingDialog.showLoading();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_code: //发送验证码
                sendSmsCode();
                break;
            case R.id.btn_save: //验证验证码
                verifyCode();
                break;
        }

    }

    @Override
    public boolean onSocketMessage(int what, Object jsonData) throws JSONException {
        switch (what) {
            case 6: //短信发送成功
                XToastUtils.showSuccess("发送成功");
                break;
            case 7: // 验证码验证成功
                // Case 7 has no break, but it is the last case, so control still leaves the
                // switch.
                PageOption.to(AmendPhoneTwoFragment.class)
                        .setAnim(CoreAnim.slide)
                        .setAddToBackStack(true)
                        .setNewActivity(false)
                        .open(this);
        }
        // Runs after any reply code, closing the loader whether the SMS reply or the verification
        // reply came in.
        if (loadingDialog != null)
            loadingDialog.dismissLoading();
        return false;
    }

    @Override
    public void onSocketError(int sendCode, Object jsonData) {
        // Errors only close the loader; the fields keep their values for another try.
        if (loadingDialog != null)
            loadingDialog.dismissLoading();
    }
}
