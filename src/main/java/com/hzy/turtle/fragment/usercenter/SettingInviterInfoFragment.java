/*
 * Collects a name, a card number, a work unit, a work address and an uploaded face photo, and
 * sends them as request 13 to the "person/perfect-info" path through ClentLinkNet. Tapping the
 * image button uploads a photo through Utils.uploadHeadImage and keeps its download URL in imgUrl.
 * The delete button clears that URL. submitInfo needs a name and a photo, copies the name, photo
 * and card into the stored user record held in loginResp, and shows a loading dialog. When reply
 * 13 arrives, onSocketMessage saves that record, opens MyInviteFragment if the reply value is
 * above zero, and finishes the activity in either case.
 */
package com.hzy.turtle.fragment.usercenter;

import android.view.KeyEvent;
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
import com.hzy.turtle.req.PerfectionInfoBody;
import com.hzy.turtle.resp.RespHeadImg;
import com.hzy.turtle.resp.RespLogin;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 完善接祝人信息
 */
@Page(name = "完善信息")
public class SettingInviterInfoFragment extends BaseFragment implements View.OnClickListener, ITCPSocketReadManage {
    @BindView(R.id.btn_delete)
    ImageView btn_delete;
    @BindView(R.id.btn_save_data)
    TextView btn_save_data;
    @BindView(R.id.btn_select_img)
    ImageView btn_select_img;
    @BindView(R.id.e_address)
    EditText e_address;
    @BindView(R.id.e_code)
    EditText e_code;
    @BindView(R.id.e_name)
    EditText e_name;
    @BindView(R.id.e_unit)
    EditText e_unit;
    private RespLogin loginResp;
    private MiniLoadingDialogLoader loadingDialog;
    /**
     * Download URL of the uploaded photo, where empty means there is no photo and submitInfo
     * refuses to send. The upload's onSuccess sets it and the delete button resets it.
     */
    private String imgUrl = "";
    /**
     * Reads and trims all four fields. Only the name and the photo are checked, so an empty card,
     * unit or address is sent as an empty string.
     */
    private void submitInfo() {
        String name = e_name.getText().toString().trim();
        String cardNum = e_code.getText().toString().trim();
        String jobName = e_unit.getText().toString().trim();
        String jobAddress = e_address.getText().toString().trim();
        if (name.isEmpty() || name == null) {
            XToastUtils.showWarning("请填写姓名");
            return;
        }
        if (imgUrl.isEmpty() || imgUrl == null) {
            XToastUtils.showWarning("请上传面部近照");
            return;
        }
        // The stored user record with the new name, face image and id card. It is saved only when
        // reply 13 arrives.
        loginResp = MMKVUtils.getUserInfo();
        PerfectionInfoBody perfectionInfoBody= new PerfectionInfoBody();
        perfectionInfoBody.setName(name);
        perfectionInfoBody.setCardNum(cardNum);
        perfectionInfoBody.setJobName(jobName);
        perfectionInfoBody.setJobAddress(jobAddress);
        perfectionInfoBody.setImg(imgUrl);
        loginResp.setName(name);
        loginResp.setFaceImgUrl(imgUrl);
        loginResp.setIdCard(cardNum);
        // The reply comes back later through onSocketMessage with code 13 or through
        // onSocketError, and both dismiss the dialog created next.
        ClentLinkNet.sendPost(13, "person/perfect-info", perfectionInfoBody,this);
        loadingDialog = new MiniLoadingDialogLoader(getActivity());
        loadingDialog.showLoading();
    }

    private void uploadHeadImg() {
        // onStart() shows the loading dialog that onSuccess and onError dismiss.
        Utils.uploadHeadImage(this, new CallBack<RespHeadImg.DataBean>() {
            @Override
            public void onStart() {
                loadingDialog = new MiniLoadingDialogLoader(getActivity());
                loadingDialog.showLoading();
            }

            @Override
            public void onSuccess(RespHeadImg.DataBean dataBean) throws Throwable {
                // Shows the delete button, loads the image into the picker button with rounded
                // corners of radius 6, and records the URL that submitInfo will send.
                loadingDialog.dismissLoading();
                btn_delete.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getDownUrl()).apply(RequestOptions
                        .bitmapTransform(new RoundedCorners(6))).into(btn_select_img);
                imgUrl = dataBean.getDownUrl();
            }

            @Override
            public void onError(ApiException e) {
                loadingDialog.dismissLoading();
                XToastUtils.showWarning("上传图片失败");
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void onSocketError(int code, Object data) {
        // The dialog is created only when a request or upload starts, so it is null before the
        // first one.
        if (loadingDialog != null)
            loadingDialog.dismissLoading();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        btn_select_img.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_save_data.setOnClickListener(this);
    }

    @Override
    public void logoutAndFinish() {
        EventBus.getDefault().post("outLogin");
        getActivity().finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                // Puts back the placeholder image and empties imgUrl, so a new photo must be
                // uploaded before the form can be submitted.
                btn_select_img.setImageResource(R.mipmap.ic_add_img);
                btn_delete.setVisibility(View.GONE);
                imgUrl = "";
                break;
            case R.id.btn_select_img:
                uploadHeadImg();
                break;
            case R.id.btn_save_data:
               submitInfo();
                break;
        }
    }

    /**
     * The back key posts "outLogin" and finishes the activity, the same as logoutAndFinish, before
     * passing the event on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post("outLogin");
            getActivity().finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSocketMessage(int messageCode, Object returnData) throws JSONException {
        // loginResp was filled in submitInfo before request 13 was sent, so the saved record holds
        // the edited name, photo and card.
        if (messageCode == 13) {
            MMKVUtils.saveUserInfo(loginResp);
            // The reply data is cast to double. For example, 1.0 opens MyInviteFragment in a new
            // activity with a slide animation, while 0.0 only closes this screen.
            if ((double)returnData > 0) {
                PageOption pageOption = PageOption.to(MyInviteFragment.class);
                pageOption.setAnim(CoreAnim.slide);
                pageOption.setAddToBackStack(true);
                pageOption.setNewActivity(true);
                pageOption.open(this);
            }
            getActivity().finish();
        }
        // This runs for every message code, not only for 13.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_inviter_info;
    }
}
