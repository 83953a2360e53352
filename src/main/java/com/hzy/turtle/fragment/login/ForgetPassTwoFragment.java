/*
 * Lets a user set a new password for the phone number passed in the arguments, sends it to the
 * server, and on the reply clears the stored user info and opens LoginActivity. A click on
 * btn_finish goes through onClick, which packs it into a ForgetPassTwoFragmentClickClosure for
 * SingleClickAspectJ. If the aspect proceeds, handleClick calls resetPassword. resetPassword
 * checks both fields, sends request 12 and shows a loading dialog, which onSocketMessage or
 * onSocketError dismisses.
 */
package com.hzy.turtle.fragment.login;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.activity.LoginActivity;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.LoginBody;
import com.hzy.turtle.utils.DesUtils;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 重置密码
 */
@Page(name = "重置密码")
public class ForgetPassTwoFragment extends BaseFragment implements ITCPSocketReadManage, View.OnClickListener {

    /**
     * Built once when the class loads; each click makes its own JoinPoint from it.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Found by reflection on the first click and reused by later clicks.
     */
    private static Annotation clickAnnotation;
    @BindView(R.id.btn_finish)
    TextView btn_finish;
    @BindView(R.id.e_password1)
    EditText e_password1;
    @BindView(R.id.e_password2)
    EditText e_password2;
    private String phone;
    /**
     * Null until resetPassword first sends a request; each attempt makes a new loader.
     */
    private MiniLoadingDialogLoader loadingDialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ForgetPassTwoFragment.java", ForgetPassTwoFragment.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.hzy.turtle.fragment.login.ForgetPassTwoFragment",
                "android.view.View", "v", "", "void"), 96);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgetpwd_two;
    }

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar();
    }

    @Override
    protected void initViews() {

    }

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    protected void initArguments() {
        super.initArguments();
        // The fragment must be opened with arguments: a null Bundle throws here, and a Bundle
        // without "phone" leaves phone null.
        phone = getArguments().getString("phone");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        btn_finish.setOnClickListener(this);
    }

    @SingleClick
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // Element order must match ForgetPassTwoFragmentClickClosure.run: fragment, view, join
            // point.
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ForgetPassTwoFragmentClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = ForgetPassTwoFragment.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            // handleClick runs only if the aspect proceeds into the closure.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 经 SingleClick 切面过滤重复点击后执行的点击处理
    static final void handleClick(ForgetPassTwoFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.btn_finish:
                // A failure inside resetPassword is printed and dropped; if it happens before
                // sendPost, no request goes out and no dialog appears.
                try {
                    fragment.resetPassword();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void resetPassword() throws Exception {
        String password1 = e_password1.getText().toString().trim();
        String password2 = e_password2.getText().toString().trim();

        // Checked on the trimmed text: "  abc12 " becomes "abc12", five characters, so it is
        // rejected; six or more pass.
        if (StringUtils.isEmpty(password1) || password1.length() < 6) {
            XToastUtils.showResText(R.string.reg_passrerror);
            return;
        }

        // The confirmation must equal the trimmed first entry exactly, after its own trimming.
        if (!password2.equals(password1)) {
            XToastUtils.showResText(R.string.forget_newpwderror);
            return;
        }

        LoginBody loginBody = new LoginBody();
        loginBody.setNewPassword(password1);
        // Only the phone goes through DesUtils.encrypt; the new password is set as typed, trimmed.
        loginBody.setPhone(DesUtils.encrypt(phone));
        // ID 12 tags this request; onSocketMessage matches the same number to recognise the reply.
        ClentLinkNet.sendPost(12, "save-pwd", loginBody, this);
        loadingDialog = new MiniLoadingDialogLoader(getActivity());
        loadingDialog.showLoading();
    }

    @Override
    public boolean onSocketMessage(int ID, Object object) {
        // For reply 12 the stored user info is cleared, LoginActivity opens, the push alias is
        // updated with false and "outLogin" is posted on the default EventBus.
        if (ID == 12) {
            MMKVUtils.clearUserInfo();
            ActivityUtils.startActivity(LoginActivity.class);
            Utils.updatePushAlias(false);
            EventBus.getDefault().post("outLogin");
        }
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        return false;
    }

    @Override
    public void onSocketError(int ID, Object object) {
        // The null check covers errors that arrive before resetPassword has made a dialog.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
