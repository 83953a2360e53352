/*
 * A post-writing page with a title field, a rich-text editor, and bold, italic, underline, undo,
 * insert-image and send buttons. Every button uses onClick, which wraps the click in an AspectJ
 * join point and passes it to SingleClickAspectJ with the method's @SingleClick annotation. When
 * the aspect lets the click proceed, SendBBSFragment$AjcClosure1 calls handleClick, which
 * dispatches on the view ID. Send runs submitPost, which checks the title and HTML content lengths
 * and shows a toast for the first rule broken.
 */
package com.hzy.turtle.fragment.bbs;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.CustomEdit;
import com.hzy.turtle.core.http.loader.ProgressLoader;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.annotation.Annotation;

import jp.wasabeef.richeditor.RichEditor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 发帖页面
 *
 */
@Page(name = "发帖")
public class SendBBSFragment extends BaseFragment implements ITCPSocketReadManage, View.OnClickListener {

    /**
     * Static description of the onClick execution, built once in the static initializer and reused
     * by every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static Annotation onClickAnnotation;

    /** 帖子标题 */
    @BindView(R.id.edit_title)
    EditText edit_title;
    /** 帖子内容 */
    @BindView(R.id.edit_text)
    CustomEdit edit_text;
    /** 发送 */
    @BindView(R.id.btn_send)
    RoundButton btn_send;
    /** 加粗 */
    @BindView(R.id.action_bold)
    ImageButton action_bold;
    /** 斜体 */
    @BindView(R.id.action_italic)
    ImageButton action_italic;
    /** 下划线 */
    @BindView(R.id.action_underline)
    ImageButton action_underline;
    /** 撤销 */
    @BindView(R.id.action_undo)
    ImageButton action_undo;
    /** 插入图片 */
    @BindView(R.id.action_insert_image)
    ImageButton action_insert_image;

    static {
        // Must run before any click, because onClick passes onClickStaticPart to Factory.makeJP.
        initJoinPoints();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sendbbs;
    }

    @Override
    protected void initViews() {
        edit_text.setEditorHeight(200);             //设置编辑框高度
        edit_text.setEditorFontSize(22);            //设置编辑框内字体大小
        edit_text.setEditorFontColor(Color.BLACK);  //设置编辑框内字体颜色
        edit_text.setPadding(10, 10, 10, 10); //设置编辑框内边距
        edit_text.setPlaceholder(getString(R.string.bbsinfo_input)); //设置输入提示
        edit_text.setInputEnabled(true);            //是否为 可输入/只读

        //Callback when content changes
        edit_text.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {//文本变化监听
            @Override
            public void onTextChange(String text) {
            }
        });

        // All six buttons share this fragment's onClick, so their handling lives in one switch
        // keyed by view ID.
        action_bold.setOnClickListener(this);
        action_italic.setOnClickListener(this);
        action_underline.setOnClickListener(this);
        action_insert_image.setOnClickListener(this);
        action_undo.setOnClickListener(this);
        btn_send.setOnClickListener(this);
    }

    /**
     * 构建 onClick 的 AspectJ 连接点
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SendBBSFragment.java", SendBBSFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.hzy.turtle.fragment.bbs.SendBBSFragment",
                        "android.view.View", "v", "", "void"), 153);
    }

    /**
     * 点击处理，经 @SingleClick 切面调用
     */
    static final void handleClick(SendBBSFragment fragment, View v, JoinPoint joinPoint) {
        // The method is static, so it reaches the views through the fragment argument rather than
        // this.
        switch (v.getId()) {
            case R.id.btn_send:            //发布按钮
                fragment.submitPost();
                break;

            case R.id.action_bold:     //加粗按钮
                // Focus moves to the editor first so the style command applies inside it.
                fragment.edit_text.focusEditor();
                fragment.edit_text.setBold();
                break;

            case R.id.action_italic:   //斜体按钮
                fragment.edit_text.focusEditor();
                fragment.edit_text.setItalic();
                break;

            case R.id.action_underline://下划线按钮
                fragment.edit_text.focusEditor();
                fragment.edit_text.setUnderline();
                break;

            case R.id.action_insert_image://插入图片按钮
                // Shows a ProgressLoader with the sendbbs_upimg text over the fragment's activity.
                ProgressLoader.show(fragment.getActivity(), fragment.getString(R.string.sendbbs_upimg));      //进入加载窗口
                break;

            case R.id.action_undo://撤销
                fragment.edit_text.undo();
                break;

            default:
                break;
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            // Builds the join point from the static part, with this fragment as both this and
            // target and v as the argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The closure carries fragment, view and join point, and its run method unpacks them
            // in that order.
            ProceedingJoinPoint proceedingJoinPoint = new SendBBSFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = SendBBSFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // Following the annotation's settings, the aspect decides whether to proceed into the
            // closure, which reaches handleClick.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * 上传文章
     */
    private void submitPost() {
        String title = edit_title.getText().toString();
        String content = edit_text.getHtml();
        // The checks run in order and stop at the first failure, each showing its own string
        // resource.
        if (StringUtils.isEmpty(title)) {
            XToastUtils.showResText(R.string.sendbbs_error);
            return;
        }
        // The title must have 2 to 20 characters; a 1-character or a 21-character title shows
        // sendbbs_error1.
        if (title.length() < 2 || title.length() > 20) {
            XToastUtils.showResText(R.string.sendbbs_error1);
            return;
        }
        if (StringUtils.isEmpty(content)) {
            XToastUtils.showResText(R.string.sendbbs_text_error1);
            return;
        }
        // Length is counted on the HTML from getHtml, so markup counts too: <b>hi</b> is 9
        // characters, not 2.
        if (content.length() < 2 || content.length() > 140) {
            XToastUtils.showResText(R.string.sendbbs_text_error);
        }

    }

    @Override
    public boolean onSocketMessage(int taskID, Object object) {
        return false;
    }

    @Override
    public void onSocketError(int taskID, Object object) {
    }

    /**
     * The cast to a type variable is erased, so the original throwable leaves onClick as it is,
     * even a checked exception that onClick does not declare.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
