/*
 * Asks for a code and a face photo and checks that both are present. When listeners are set, it
 * shows a one-time guide pointing at img_header. Taps on img_header and btn_reg are routed through
 * onClick, which wraps them in a RegUserFaceFragmentClickClosure for SingleClickAspectJ. If the
 * aspect proceeds, handleClick either opens the image picker, storing the chosen photo's path in
 * headerPath and showing it, or runs validateForm, which reads that path.
 */
package com.hzy.turtle.fragment.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.utils.GlideEngine;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.guidview.GuideCaseView;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Page(name = "身份认证")
public class RegUserFaceFragment extends BaseFragment implements ITCPSocketReadManage, View.OnClickListener {

    /**
     * Built once at class load; each click creates its own JoinPoint from it.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Looked up by reflection on the first click and cached for later clicks.
     */
    private static Annotation clickAnnotation;
    @BindView(R.id.fly_userids)
    FlowTagLayout fly_userids;
    @BindView(R.id.img_header)
    ImageView img_header;
    @BindView(R.id.btn_reg)
    RoundButton btn_reg;
    @BindView(R.id.edit_code)
    MaterialEditText edit_code;
    @BindView(R.id.code_lin)
    LinearLayout code_lin;
    /**
     * Path of the face photo. validateForm rejects the form while StringUtils.isEmpty(headerPath) is
     * true.
     */
    private String headerPath;
    private MiniLoadingDialogLoader loadingDialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RegUserFaceFragment.java", RegUserFaceFragment.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.hzy.turtle.fragment.login.RegUserFaceFragment",
                "android.view.View", "v", "", "void"), 98);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reguserface;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        //弹出遮罩向导窗，提示上传人脸照片
        GuideCaseView.Builder singleBuilder = new GuideCaseView.Builder(getActivity());
        singleBuilder.title("点击这里上传人脸照片");
        singleBuilder.focusOn(img_header);
        // The guide is tied to the key "key_face_user", so it appears only the first time for that
        // key, not each time listeners are set.
        singleBuilder.showOnce("key_face_user");
        singleBuilder.show();

        // A tap on img_header picks the face photo; btn_reg checks the form.
        img_header.setOnClickListener(this);
        btn_reg.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // Order must match RegUserFaceFragmentClickClosure.run: fragment, view, join point.
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RegUserFaceFragmentClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = RegUserFaceFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            // handleClick runs only if the aspect proceeds.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable leaves unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    // 经 SingleClick 切面过滤重复点击后执行的点击处理
    static final void handleClick(RegUserFaceFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.btn_reg:
                fragment.validateForm();
                break;
            case R.id.img_header:
                // The picker result arrives later through the callback, so headerPath stays empty
                // until a photo is chosen.
                Utils.pickImage(fragment, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first item is used, and the list is expected to hold at least
                        // one; its compressed path, not the original, becomes headerPath.
                        fragment.headerPath = result.get(0).getCompressPath();
                        // Shows the chosen photo in img_header through GlideEngine.
                        GlideEngine.loadRoundedImage(fragment.getActivity(), fragment.img_header, fragment.headerPath, 4);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    private void validateForm() {

        String usercode = edit_code.getText().toString().trim();
        // The code is checked first, so with both missing only the code toast appears.
        if (StringUtils.isEmpty(usercode)) {
            XToastUtils.showResText(R.string.reguserface_codeerror);
            return;
        }

        if (StringUtils.isEmpty(headerPath)) {
            XToastUtils.showResText(R.string.reguserface_headerror);
            return;
        }

    }

    @Override
    public boolean onSocketMessage(int ID, Object object) {
        // Replies are ignored; false is returned for every ID.
        return false;
    }

    @Override
    public void onSocketError(int ID, Object object) {
        // Guarded because a dialog may not exist.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates; the return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
