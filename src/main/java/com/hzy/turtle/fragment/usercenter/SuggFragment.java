/*
 * Lets a user type feedback of 2 to maxLength characters and send it as request 16 to the
 * "feedback" path. A click goes to onClick, which wraps it in a join point and hands it to the
 * SingleClick aspect. The aspect runs SuggFragment$AjcClosure1, which calls handleClick, which
 * calls submitFeedback. A counter under the text box shows the current length against the limit.
 * Reply 16 shows a success toast and closes the screen through logoutAndFinish, while an error
 * only dismisses the loading dialog.
 */
package com.hzy.turtle.fragment.usercenter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.FeedbackBody;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Desc 反馈
 */
@Page(name = "问题反馈")
public class SuggFragment extends BaseFragment implements ITCPSocketReadManage, View.OnClickListener {
    /**
     * Describes the execution of onClick for the aspect. initStaticPart builds it once from the
     * static block.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The SingleClick annotation, read by reflection on the first click and reused on later
     * clicks.
     */
    private static Annotation singleClickAnnotation;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.tv_size)
    TextView tv_size;

    private MiniLoadingDialogLoader loadingDialog;

    static {
        initStaticPart();
    }

    /**
     * The input filter, the counter text and the length check in submitFeedback all use this
     * limit. initStaticPart runs before this initializer but does not read it.
     */
    private static int maxLength = 50;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sugg;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SuggFragment.java", SuggFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.hzy.turtle.fragment.usercenter.SuggFragment",
                        "android.view.View", "v", "", "void"), 135);
    }

    private void submitFeedback() {
        String content = edit_text.getText().toString();
        if (StringUtils.isEmpty(content)) {
            XToastUtils.showResWarning(R.string.sendbbs_text_error1);
            return;
        }
        // For example, "ok" (2 characters) passes, while "a" gets the length warning. The input
        // filter already stops typing past maxLength.
        if (content.length() < 2 || content.length() > maxLength) {
            XToastUtils.showResWarning(R.string.sendbbs_text_error);
            return;
        }
        FeedbackBody body = new FeedbackBody();
        body.setContent(content);
        ClentLinkNet.sendPost(16, "feedback", body, this);
        loadingDialog = new MiniLoadingDialogLoader(getActivity());
        loadingDialog.showLoading();
    }

    @Override
    protected void initViews() {
        btn_submit.setOnClickListener(this);
        // Stops typed or pasted text at maxLength characters.
        edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, 12 characters shows "12/50".
                tv_size.setText(editable.toString().length() + "/" + maxLength);
            }
        });
    }

    /**
     * Runs the click through the SingleClick aspect, which drops repeated taps.
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // Packs this fragment, the view and the join point into the closure state that
            // SuggFragment$AjcClosure1.run reads back by position.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SuggFragment$AjcClosure1(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = SuggFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the reflection threw, checked or unchecked, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only the submit button has a case; any other id does nothing.
     */
    static final void handleClick(SuggFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.btn_submit:
                fragment.submitFeedback();
                break;
        }
    }

    @Override
    public void onSocketError(int messageCode, Object data) {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public boolean onSocketMessage(int messageCode, Object returnData) {
        // Any other code only dismisses the dialog.
        if (messageCode == 16) {
            XToastUtils.showSuccess(getString(R.string.sugg_success));
            logoutAndFinish();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        return false;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
