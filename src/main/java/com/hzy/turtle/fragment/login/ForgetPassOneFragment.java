/*
 * Handles the first step of a forgotten-password flow. The user enters a phone number, asks for an
 * SMS code, then submits the code. Each click goes through onClick, which hands it to the
 * SingleClick aspect, and handleClick runs only when the aspect proceeds through AjcClosure1.
 * sendSms checks the phone and sends request 6; checkCode sends request 7 with the phone and the
 * code. onSocketMessage answers 6 with a toast and 7 by opening ForgetPassTwoFragment, and both
 * the reply and error paths dismiss the loading dialog.
 */
package com.hzy.turtle.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.annotation.Annotation;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(name = "忘记密码")
public class ForgetPassOneFragment extends BaseFragment implements ITCPSocketReadManage, View.OnClickListener {

    /**
     * Describes the onClick execution join point; it is built once in the static block and reused
     * by every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Caches the SingleClick annotation of onClick, which is read by reflection on the first
     * click.
     */
    private static Annotation onClickAnnotation;

    @BindView(R.id.btn_code)
    CountDownButton btn_code;
    @BindView(R.id.btn_next)
    TextView btn_next;
    @BindView(R.id.e_code)
    EditText e_code;
    @BindView(R.id.e_phone)
    EditText e_phone;
    private MiniLoadingDialogLoader loadingDialog;
    /**
     * Rebuilt for each request; productId 1 and type 2 are sent with both requests.
     */
    private HashMap<String, Object> smsParams;

    private String code;
    /**
     * Hold the values read by the latest sendSms or checkCode; the reply to request 7 forwards
     * this phone, not the field's current text.
     */
    private String phone;

    static {
        initStaticParts();
    }

    // 为 onClick 的切面织入准备连接点描述
    private static void initStaticParts() {
        Factory factory = new Factory("ForgetPassOneFragment.java", ForgetPassOneFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.hzy.turtle.fragment.login.ForgetPassOneFragment",
                        "android.view.View", "v", "", "void"), 85);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgetpwd_one;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Both buttons go through onClick, so both pass through the single-click aspect.
        btn_next.setOnClickListener(this);
        btn_code.setOnClickListener(this);
    }

    private void checkCode() {
        phone = e_phone.getText().toString().trim();
        code = e_code.getText().toString().trim();
        // Only an empty code is rejected here; the phone is sent without the format check that
        // sendSms applies.
        if (code.isEmpty()) {
            XToastUtils.showText("请输入验证码");
            return;
        }
        smsParams = new HashMap<String, Object>();
        smsParams.put("productId", 1);
        smsParams.put("phone", phone);
        smsParams.put("type", 2);
        smsParams.put("code", code);
        // No loading dialog is shown for this request, so its reply dismisses whatever dialog
        // sendSms left in loadingDialog.
        ClentLinkNet.sendGet(7, "check-code", smsParams, this);
    }

    private void sendSms() {
        phone = e_phone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            XToastUtils.showResText(R.string.reg_telerror);//手机号不能为空
            return;
        }
        // Requires 11 characters made of one of the listed prefixes and 8 more digits: 13x,
        // 145/147/149, 15x except 154, 18x, or 170/171/173/175/176/177/178. For example,
        // 13812345678 passes and 16612345678 does not.
        if (phone.length() == 11 && phone.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$")) {
        } else {
            XToastUtils.showResText(R.string.reg_telerror);
            return;
        }

        smsParams = new HashMap<String, Object>();
        smsParams.put("productId", 1);
        smsParams.put("phone", phone);
        smsParams.put("type", 2);
        // Request id 6 tags the reply, so onSocketMessage can tell an SMS send apart from a code
        // check (7).
        ClentLinkNet.sendGet(6, "send-sms", smsParams, this);
        // The dialog is kept in a field so that either socket callback can dismiss it.
        loadingDialog = new MiniLoadingDialogLoader(getActivity());
        loadingDialog.showLoading();
    }

    @Override
    public void onSocketError(int what, Object obj) {
        // Guards the case where no dialog was ever created, such as a failed code check before any
        // SMS was sent.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * 点击事件，经 SingleClick 切面处理后再分发
     */

    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            // Builds the join point for this call; the aspect then decides whether to proceed, and
            // proceeding runs AjcClosure1, which calls handleClick.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ForgetPassOneFragment$AjcClosure1(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            // The annotation is read by reflection once and then served from the static cache.
            if (annotation == null) {
                annotation = ForgetPassOneFragment.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Any Throwable from the aspect or the handler, checked or not, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Receives the click only after the aspect lets it through; ids other than the two buttons are
     * ignored.
     */
    static final void handleClick(ForgetPassOneFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btn_next:
                //下一步
                fragment.checkCode();
                break;
            case R.id.btn_code:
                //发送验证码
                fragment.sendSms();
                break;
        }
    }

    @Override
    public boolean onSocketMessage(int what, Object obj) {
        switch (what) {
            // Shows a success toast only; the loading dialog is dismissed after the switch.
            case 6: {//发送短信
                XToastUtils.showSuccess("发送成功");
            }
            break;
            case 7: {//校验code
                // Forwards the stored phone to the next step, which slides in within this activity
                // and is added to the back stack.
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                PageOption.to(ForgetPassTwoFragment.class)
                        .setAnim(CoreAnim.slide)
                        .setAddToBackStack(true)
                        .setNewActivity(false)
                        .setBundle(bundle)
                        .open(this);
            }
            break;
        }
        // Runs for every message id, including ids the switch does not handle.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        return false;
    }

    // 不声明即可抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and
        // the declared RuntimeException is never returned. Callers write "throw sneakyThrow(x)"
        // only to satisfy the compiler.
        throw (T) thrown;
    }
}
