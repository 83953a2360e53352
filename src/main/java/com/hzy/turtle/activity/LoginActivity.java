/*
 * Drives the login screen: one layout switches between password login, SMS-code login and
 * registration, and every request goes out through ClentLinkNet with this activity as the
 * callback. isLoginMode picks login versus registration, and within login the visibility of
 * code_layout picks SMS versus password, so performLogin and the view toggles in onClick must stay
 * in step. Each request shows a new loading dialog and passes a command id (5 login, 6 SMS send, 8
 * register). onSocketMessage and onSocketError switch on that same id to store the user, open the
 * next screen and dismiss the dialog. Back presses go through a two-press exit.
 */
package com.hzy.turtle.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseActivity;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.core.webview.AgentWebActivity;
import com.hzy.turtle.fragment.login.ForgetPassOneFragment;
import com.hzy.turtle.fragment.usercenter.SettingInviterInfoFragment;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.LoginBody;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;

@SuppressLint("NonConstantResourceId")
@RequiresApi(api = Build.VERSION_CODES.M)
public class LoginActivity extends BaseActivity implements View.OnClickListener, ITCPSocketReadManage, ClickUtils.OnClick2ExitListener {
    /**
     * 找回密码
     */
    @BindView(R.id.txt_forgetpass)
    TextView txt_forgetpass;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.agr_box_layout)
    LinearLayout agr_box_layout;
    @BindView(R.id.assist_layout)
    LinearLayout assist_layout;
    @BindView(R.id.agr_layout)
    LinearLayout agr_layout;
    @BindView(R.id.code_layout)
    ConstraintLayout code_layout;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.e_code)
    EditText e_code;
    @BindView(R.id.e_phone)
    EditText edit_user;
    @BindView(R.id.e_password)
    EditText edit_pass;

    /**
     * 密码登录 短信登录
     */
    @BindView(R.id.btn_login_type)
    TextView btn_login_type;

    /**
     * 发送验证码
     */
    @BindView(R.id.btn_code)
    CountDownButton btn_code;

    /**
     * 阅读服务协议
     */
    @BindView(R.id.btn_box_service_agr)
    TextView btn_box_service_agr;

    /**
     * 阅读隐私协议
     */
    @BindView(R.id.btn_box_privacy_agr)
    TextView btn_box_privacy_agr;
    @BindView(R.id.btn_service_agr)
    TextView btn_service_agr;
    @BindView(R.id.btn_privacy_agr)
    TextView btn_privacy_agr;
    @BindView(R.id.text_login_type)
    TextView text_login_type;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.check_box)
    CheckBox check_box;

    /**
     * Rebuilt on every login or register attempt, and only the fields for the chosen path are set
     * on it.
     */
    private LoginBody loginBody;
    private boolean isLoginMode = true; // true: 显示登录视图, false: 显示注册视图

    /**
     * Replaced by each request and dismissed by whichever socket callback arrives next, so only
     * the most recent dialog is held.
     */
    private MiniLoadingDialogLoader loadingDialog;

    //类型
    private int smsType = 4;
    private String phone;
    private String smsCode;
    /**
     * Query parameters for the SMS request, rebuilt on each send.
     */
    private HashMap<String, Object> requestParams;
    /**
     * Sent as productId with every SMS request and never changed in this class.
     */
    private long productId = 1L;

    /**
     * Reports the user's privacy consent to the SDK. Both callbacks only log the outcome, so a
     * failed submission does not block the screen.
     */
    private void submitPrivacyPolicy(boolean isAllow) {
        MobSDK.submitPolicyGrantResult(isAllow, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.d("----------", "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("-----------", "隐私协议授权结果提交：失败");
            }
        });
    }


    /**
     * The phone must be exactly 11 characters after trimming. Then code_layout's visibility
     * chooses the path: SMS login needs a 6-character code and sends vCode and phone, while
     * password login needs at least 6 characters and sends the password. The account is set in
     * both cases, and both post to login with command id 5, whose result arrives in
     * onSocketMessage or onSocketError.
     */
    private void performLogin() {
        phone = edit_user.getText().toString().trim();
        if (phone.isEmpty() || phone == null || phone.length() != 11) {
            XToastUtils.showText("请输入正确的手机号");
            return;
        }
        loginBody = new LoginBody();
        loginBody.setAccount(phone);
        String password = edit_pass.getText().toString().trim();
        smsCode = e_code.getText().toString().trim();
        // A visible code_layout means btn_login_type has switched the login view to SMS mode.
        if (code_layout.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(smsCode) || smsCode.length() != 6) {
                XToastUtils.showResText(R.string.reg_codererror);
                return;
            }
            loginBody.setvCode(smsCode);
            loginBody.setPhone(phone);
            loadingDialog = new MiniLoadingDialogLoader(this);
            loadingDialog.showLoading();
            ClentLinkNet.sendPost(5, "login", loginBody, this);
        } else {
            if (phone == null || password == null || phone.length() != 11 || password.length() < 6) {
                XToastUtils.showResWarning(R.string.login_error);
                return;
            }
            loginBody.setPassword(password);
            loadingDialog = new MiniLoadingDialogLoader(this);
            loadingDialog.showLoading();
            ClentLinkNet.sendPost(5, "login", loginBody, this);


        }
    }


    /**
     * Requests an SMS code with command id 6. smsType is sent as the type, so the same button
     * serves login (4) and registration (1).
     */
    private void sendSmsCode() {
        phone = edit_user.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            XToastUtils.showResText(R.string.reg_telerror);
            return;
        }
        // 校验手机号格式
        boolean isChinaPhone = phone.length() == 11 && phone.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$");
        if (isChinaPhone) {
            requestParams = new HashMap<String, Object>();
            requestParams.put("productId", productId);
            requestParams.put("phone", phone);
            requestParams.put("type", smsType);
            // The request is sent before the dialog is shown. The dialog is dismissed in
            // onSocketMessage or onSocketError.
            ClentLinkNet.sendGet(6, "send-sms", requestParams, this);
            loadingDialog = new MiniLoadingDialogLoader(this);
            loadingDialog.showLoading();
        } else {
            XToastUtils.showResText(R.string.reg_telerror);
        }
    }


    /**
     * Consent is submitted as the user gave it in the agreement dialog of the splash screen.
     */
    private void setupAgreementLinks() {
        //隐私授权提交
        submitPrivacyPolicy(MMKVUtils.getUserInfo().isAgreement());
        // 添加视觉下划线
        btn_box_service_agr.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btn_box_privacy_agr.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * exitBy2Click calls this on the second back press within the window, and it exits through the
     * lifecycle helper.
     */
    @Override
    public void onExit() {
        XUtil.getActivityLifecycleHelper().exit();
    }

    /**
     * exitBy2Click calls this after a first back press, and it shows the out_login_hint warning.
     */
    @Override
    public void onRetry() {
        XToastUtils.showWarning(getString(R.string.out_login_hint));
    }


    /**
     * Handles every control wired in bindListeners. btn_register acts only in login mode and moves
     * to registration. btn_login_type toggles between SMS and password login while in login mode,
     * or returns from registration. btn_login goes to performLogin or performRegister depending on
     * the mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Entering registration unchecks the agreement box. The login button then takes
                // its unchecked background, and performRegister refuses until the box is ticked.
                // smsType 1 makes sendSmsCode request a registration code.
                if (isLoginMode) {
                    check_box.setChecked(false);
                    smsType = 1;
                    view1.setVisibility(View.VISIBLE);
                    btn_login.setText(getString(R.string.register));
                    text_login_type.setText(getString(R.string.text_reg));
                    btn_login_type.setText(getString(R.string.immediately_login));
                    assist_layout.setVisibility(View.GONE);
                    agr_box_layout.setVisibility(View.VISIBLE);
                    agr_layout.setVisibility(View.GONE);
                    code_layout.setVisibility(View.VISIBLE);
                    edit_pass.setVisibility(View.VISIBLE);
                    edit_user.setVisibility(View.VISIBLE);
                    isLoginMode = false;
                }
                break;
            case R.id.btn_login:
                if (isLoginMode) {
                    performLogin();
                } else {
                    performRegister();
                }
                break;
            case R.id.btn_login_type:
                // Every use of this button resets smsType to 4 for login codes and ticks the box
                // again, which restores the checked background.
                smsType = 4;
                check_box.setChecked(true);
                if (isLoginMode) {
                    //true: 显示登录视图
                    if (code_layout.getVisibility() == View.VISIBLE) {
                        code_layout.setVisibility(View.GONE);
                        edit_pass.setVisibility(View.VISIBLE);
                        btn_login_type.setText(getString(R.string.code_login));
                        text_login_type.setText(getString(R.string.pwd_login_hint));
                        view1.setVisibility(View.VISIBLE);
                    } else {
                        code_layout.setVisibility(View.VISIBLE);
                        edit_pass.setVisibility(View.GONE);
                        btn_login_type.setText(getString(R.string.pwd_login));
                        text_login_type.setText(getString(R.string.code_login_hint));
                        view1.setVisibility(View.GONE);
                    }
                } else {
                    //false: 显示注册视图
                    btn_login.setText(getString(R.string.login));
                    // Leaving registration always lands on the password-login view. code_layout is
                    // hidden, and edit_pass is still visible from the registration view.
                    text_login_type.setText(getString(R.string.pwd_login_hint));
                    btn_login_type.setText(getString(R.string.code_login));
                    assist_layout.setVisibility(View.VISIBLE);
                    agr_box_layout.setVisibility(View.GONE);
                    agr_layout.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    code_layout.setVisibility(View.GONE);
                    isLoginMode = true;
                }
                break;
            case R.id.txt_forgetpass:
                PageOption.to(ForgetPassOneFragment.class)
                        .setAnim(CoreAnim.slide)
                        .setAddToBackStack(true)
                        .setNewActivity(true)
                        .open(this);
                break;
            case R.id.btn_code:
                sendSmsCode();
                break;
            case R.id.btn_box_service_agr:
            case R.id.btn_service_agr:
                // The link in the checkbox row and the footer link open the same service page in
                // the in-app web view.
                AgentWebActivity.openUrl(this, "http://mobile.app.example/service.html");
                break;
            case R.id.btn_box_privacy_agr:
            case R.id.btn_privacy_agr:
                AgentWebActivity.openUrl(this, "http://mobile.app.example/privacy.html");
                break;
        }
    }


    /**
     * Calls updatePushAlias with false here. A successful login or registration later calls it
     * again with true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.updatePushAlias(false);
        setFullScreen();
        setupAgreementLinks();
        bindListeners();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the default finish; other keys get their default handling. Leaving
        // goes through exitBy2Click: a second press within 2000 ms is reported to this listener as
        // onExit, otherwise as onRetry.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 双击返回
            ClickUtils.exitBy2Click(2000L, this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Turns off the base activity's slide-back gesture for this screen.
     */
    @Override
    protected boolean supportsSlideBack() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Routes every clickable view to onClick. The checkbox listener only swaps the login button's
     * background, and performRegister reads the checked state itself.
     */
    protected void bindListeners() {
        btn_login.setOnClickListener(this);
        txt_forgetpass.setOnClickListener(this);
        btn_code.setOnClickListener(this);
        btn_login_type.setOnClickListener(this);
        btn_box_service_agr.setOnClickListener(this);
        btn_box_privacy_agr.setOnClickListener(this);
        btn_service_agr.setOnClickListener(this);
        btn_privacy_agr.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btn_login.setBackgroundResource(R.drawable.shape_btn_up_bg);
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_btn_login_bg2);
                }
            }
        });

    }

    /**
     * Checks in order that the agreement is ticked, the phone is non-empty and matches the same
     * pattern as sendSmsCode, the code has 6 characters, and the trimmed password has 6 to 18
     * characters. It stops with a toast at the first failure. Otherwise it saves the body locally
     * and posts to registered with command id 8.
     */
    private void performRegister() {
        if (!check_box.isChecked()) {
            XToastUtils.showResText(R.string.reg_agree);
            return;
        }
        phone = edit_user.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            XToastUtils.showResText(R.string.reg_telerror);
            return;
        }
        // 校验手机号格式
        boolean isChinaPhone = phone.length() == 11 && phone.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$");
        if (!isChinaPhone) {
            XToastUtils.showResText(R.string.reg_telerror);
            return;
        }
        smsCode = e_code.getText().toString().trim();
        if (StringUtils.isEmpty(smsCode) || smsCode.length() != 6) {
            XToastUtils.showResText(R.string.reg_codererror);
            return;
        }

        String password = edit_pass.getText().toString().trim();
        if (StringUtils.isEmpty(password) || password.length() < 6 || password.length() > 18) {
            XToastUtils.showResText(R.string.reg_passrerror);
            return;
        }

        loginBody = new LoginBody();
        loginBody.setPhone(phone);
        loginBody.setPassword(password);
        loginBody.setvCode(smsCode);
        // The body is stored before the server answers, so it is kept even when registration
        // fails.
        MMKVUtils.saveLogin(loginBody);
        loadingDialog = new MiniLoadingDialogLoader(this);
        loadingDialog.showLoading();
        ClentLinkNet.sendPost(8, "registered", loginBody, this);

    }


    /**
     * Handles success for every command id. Login (5) and registration (8) both store the
     * converted RespLogin, set isLogin to true and finish this activity. After registration,
     * SettingInviterInfoFragment opens when faceImgUrl is null or empty, and MainActivity opens
     * otherwise. Command 6 only shows a success toast. The loading dialog is dismissed for any id,
     * including unknown ones.
     */
    @Override
    public boolean onSocketMessage(int cmdId, Object data) {
        switch (cmdId) {
            case 5:
                RespLogin respLogin = GsonUtils.convert(data, RespLogin.class);
                MMKVUtils.putValue("isLogin", true);
                MMKVUtils.saveUserInfo(respLogin);
                Utils.updatePushAlias(true);
                ActivityUtils.startActivity(MainActivity.class);
                finish();
                break;
            case 8:
                RespLogin respUser = GsonUtils.convert(data, RespLogin.class);
                MMKVUtils.putValue("isLogin", true);
                MMKVUtils.saveUserInfo(respUser);
                Utils.updatePushAlias(true);
                if (respUser.getFaceImgUrl() == null || respUser.getFaceImgUrl().isEmpty()) {
                    PageOption.to(SettingInviterInfoFragment.class)
                            .setAnim(CoreAnim.slide)
                            .setAddToBackStack(true)
                            .setNewActivity(true)
                            .open(this);
                } else {
                    ActivityUtils.startActivity(MainActivity.class);
                }
                finish();
                break;
            case 6:
                XToastUtils.showSuccess("发送成功");
                break;
        }
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        return false;
    }

    /**
     * A failed login (5) clears the stored user info. Other failures only close the dialog and
     * leave the form unchanged.
     */
    @Override
    public void onSocketError(int cmdId, Object data) {
        if (cmdId == 5) {
            MMKVUtils.clearUserInfo();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }
}
