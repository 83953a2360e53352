/*
 * Edits the user's nickname and avatar. initData fills the nickname box and, when a custom image
 * URL is stored, shows that image and records the URL in headImgUrl. Tapping the image uploads a
 * new one, and the callback displays and stores the returned URL; the delete button clears both.
 * Save needs a nickname and a URL, and posts them under command id 15. The reply writes both
 * values into the stored user info, posts a refresh event and finishes the activity.
 */
package com.hzy.turtle.fragment.usercenter;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.req.ChangeUserBody;
import com.hzy.turtle.resp.RespHeadImg;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.utils.GlideEngine;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称
 *
 */
@Page(name = "编辑信息")
public class ChangeUserFragment extends BaseFragment implements ITCPSocketReadManage, View.OnClickListener {

    @BindView(R.id.btn_delete)
    ImageView btn_delete;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.e_input_nickname)
    EditText e_input_nickname;
    @BindView(R.id.btn_save)
    TextView btn_save;
    private String nickname;

    /**
     * Read once when the fragment is constructed and used only by initData. The save reply reads
     * the stored info again.
     */
    private RespLogin userInfo = MMKVUtils.getUserInfo();

    /**
     * 上传头像
     */

    private void uploadHeadImg() {
        // The loading dialog is created in onStart() and closed on success or on error.
        Utils.uploadHeadImage(this, new CallBack<RespHeadImg.DataBean>() {
            @Override
            public void onStart() {
                loadingDialog = new MiniLoadingDialogLoader(getActivity());
                loadingDialog.showLoading();
            }

            @Override
            public void onSuccess(RespHeadImg.DataBean dataBean) throws Throwable {
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                btn_delete.setVisibility(View.VISIBLE);
                // Rounded with a 4-pixel corner radius, the same radius initData passes to
                // GlideEngine.
                Glide.with(getActivity()).load(dataBean.getDownUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(img_head);
                // Recorded only on success, so a failed upload keeps the previous URL.
                headImgUrl = dataBean.getDownUrl();
            }

            @Override
            public void onError(ApiException e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                Log.e("http", e.getMessage());
                XToastUtils.showText("上传图片失败");
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        img_head.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_delete.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        e_input_nickname.setText(userInfo.getNickName());
        // With a null or empty stored URL, headImgUrl stays empty and save will ask for an image
        // until one is uploaded.
        if (userInfo.getCustomImgUrl() != null && !userInfo.getCustomImgUrl().isEmpty() && !userInfo.getCustomImgUrl().isEmpty()) {
            GlideEngine.loadRoundedImage(getActivity(), img_head, userInfo.getCustomImgUrl(), 4);
            headImgUrl = userInfo.getCustomImgUrl();
            btn_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_changeuser;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_head:
                uploadHeadImg();
                break;
            case R.id.btn_save:
                nickname = e_input_nickname.getText().toString().trim();
                // The nickname is checked before the image, so when both are missing only the
                // nickname message shows.
                if (StringUtils.isEmpty(nickname)) {
                    XToastUtils.showResText(R.string.changeuser_fail);
                } else if (headImgUrl == null || headImgUrl.isEmpty()) {
                    XToastUtils.showText("请上传图片");
                } else {
                    ChangeUserBody changeUserBody = new ChangeUserBody();
                    changeUserBody.setImg(headImgUrl);
                    changeUserBody.setNickName(nickname);
                    ClentLinkNet.sendPost(15, "person/edit-nickname", changeUserBody, this);
                    // Shown after the request is sent; both socket callbacks dismiss it.
                    loadingDialog = new MiniLoadingDialogLoader(getActivity());
                    loadingDialog.showLoading();
                }
                break;
            case R.id.btn_delete:
                // Shows the add-image placeholder and empties headImgUrl, so save requires a new
                // upload.
                img_head.setImageResource(R.mipmap.ic_add_img);
                btn_delete.setVisibility(View.GONE);
                headImgUrl = "";
                break;

        }

    }

    /**
     * The URL that save sends. It starts empty, is set by initData or a successful upload, and is
     * emptied by delete.
     */
    private String headImgUrl = "";
    private MiniLoadingDialogLoader loadingDialog;

    @Override
    public void onSocketError(int type, Object msg) {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public boolean onSocketMessage(int type, Object msg) {
        switch (type) {

            case 15:
                //保存昵称
                RespLogin respLogin = MMKVUtils.getUserInfo();
                respLogin.setCustomImgUrl(headImgUrl);
                respLogin.setNickName(nickname);
                MMKVUtils.saveUserInfo(respLogin);
                EventBus.getDefault().post("refreshMyUser");
                getActivity().finish();
                break;

        }
        // Runs for every id, including after finish() has been requested for id 15.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        return false;
    }

}
