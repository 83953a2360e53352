/*
 * Collects a phone number, a six-character code and a password for registration and checks them
 * locally. Clicks on the code button, the register button and the terms link pass through onClick,
 * which builds a RegFragmentClickClosure and hands it to SingleClickAspectJ. If the aspect
 * proceeds, handleClick picks validatePhone, validateRegistration or the privacy dialog by view
 * id. The agreement box starts checked and is checked again when the privacy dialog's button is
 * pressed.
 */
package com.hzy.turtle.fragment.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(name = "注册")
public class RegFragment extends BaseFragment implements ITCPSocketReadManage, View.OnClickListener {

  /**
   * Built once when the class loads and turned into a fresh JoinPoint on each click.
   */
  private static JoinPoint.StaticPart clickStaticPart = null;
  /**
   * Filled by reflection on the first click, then reused.
   */
  private static Annotation clickAnnotation;
  @BindView(R.id.edit_user)
  MaterialEditText edit_user;
  @BindView(R.id.edit_code)
  MaterialEditText edit_code;
  @BindView(R.id.edit_pass)
  MaterialEditText edit_pass;
  @BindView(R.id.btn_getcode)
  CountDownButton btn_getcode;
  @BindView(R.id.btn_reg)
  RoundButton btn_reg;
  @BindView(R.id.agree_chk)
  CheckBox agree_chk;
  @BindView(R.id.tv_law)
  TextView tv_law;
  private MiniLoadingDialogLoader loadingDialog;

  static {
    initStaticParts();
  }

  private static void initStaticParts() {
    Factory factory = new Factory("RegFragment.java", RegFragment.class);
    clickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.hzy.turtle.fragment.login.RegFragment", "android.view.View",
        "v", "", "void"), 91);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_reg;
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    btn_getcode.setOnClickListener(this);
    btn_reg.setOnClickListener(this);
    tv_law.setOnClickListener(this);
  }

  @Override
  protected void initViews() {
    //设置默认选中同意协议条款
    agree_chk.setChecked(true);
  }

  @SingleClick
  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
      SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
      // Element order must match RegFragmentClickClosure.run: fragment, view, join point.
      Object[] args = {this, v, joinPoint};
      ProceedingJoinPoint proceedingJoinPoint = new RegFragmentClickClosure(args).linkClosureAndJoinPoint(69648);
      Annotation annotation = clickAnnotation;
      if (annotation == null) {
        annotation = RegFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
        clickAnnotation = annotation;
      }
      // handleClick runs only if the aspect proceeds into the closure.
      aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable throwable) {
      // Lets any throwable, checked or not, leave unchanged.
      throw rethrow(throwable);
    }
  }

  // 经 SingleClick 切面过滤重复点击后执行的点击处理
  static final void handleClick(final RegFragment fragment, View v, JoinPoint joinPoint) {
    switch (v.getId()) {
      case R.id.btn_reg:
        //注册验证
        fragment.validateRegistration();
        break;
      case R.id.btn_getcode:
        //验证手机号码
        fragment.validatePhone();
        break;
      case R.id.tv_law:
        //查看隐私协议
        Utils.showPrivacyDialog(fragment.getActivity(), new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            dialog.dismiss();
            // Pressing the dialog button counts as agreeing, so a box the user had cleared is
            // checked again.
            fragment.agree_chk.setChecked(true);
          }
        });
        break;
    }
  }

  private void validatePhone() {
    //验证手机号码
    String phone = edit_user.getText().toString().trim();
    if (StringUtils.isEmpty(phone)) {
      XToastUtils.showResText(R.string.reg_telerror);
      return;
    }
    // The pattern itself needs 11 characters, a three-digit prefix plus eight digits:
    // "13912345678" passes, while "14612345678" and "15412345678" fail because 146 and 154 are not
    // listed.
    if (phone.length() != 11 || !phone.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$")) {
      XToastUtils.showResText(R.string.reg_telerror);
      return;
    }

  }

  private void validateRegistration() {
    //要先同意协议才可以注册
    if (!agree_chk.isChecked()) {
      XToastUtils.showResText(R.string.reg_agree);
      return;
    }

    String phone = edit_user.getText().toString().trim();
    if (StringUtils.isEmpty(phone)) {
      XToastUtils.showResText(R.string.reg_telerror);
      return;
    }
    if (phone.length() != 11 || !phone.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$")) {
      XToastUtils.showResText(R.string.reg_telerror);
      return;
    }

    // The code is not trimmed, so spaces count: "12345 " has six characters and passes the length
    // check.
    String code = edit_code.getText().toString();
    if (StringUtils.isEmpty(code) || code.length() != 6) {
      XToastUtils.showResText(R.string.reg_codererror);
      return;
    }

    String psw = edit_pass.getText().toString().trim();
    // The password is trimmed first and must keep at least six characters.
    if (StringUtils.isEmpty(psw) || psw.length() < 6) {
      XToastUtils.showResText(R.string.reg_passrerror);
      return;
    }
  }

  @Override
  public boolean onSocketMessage(int ID, Object object) {
    // Every reply is ignored and false is returned for any ID.
    return false;
  }

  @Override
  public void onSocketError(int ID, Object object) {
    // Dismisses only when a dialog exists.
    if (loadingDialog != null) {
      loadingDialog.dismissLoading();
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so the original throwable is thrown; the return type only
    // allows writing throw rethrow(...).
    throw (T) thrown;
  }
}
