/*
 * Adds a family member or tenant, or edits an existing member, depending on the MemberType
 * argument (1, 2 or 3). initArguments reads the type and, for 3, the member record; initData and
 * initTitleBar then fill the form, button text and title from it. A face photo goes through
 * Utils.uploadHeadImage, and its returned URL is kept in headImgUrl. submitMember requires that
 * URL before posting to person/add-other (code 26) or person/edit-other (code 28). onSocketMessage
 * closes the loader, returns to the previous page on either code, and posts "refreshMember" over
 * EventBus.
 */
package com.hzy.turtle.fragment.usercenter;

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
import com.hzy.turtle.req.AddMemberBody;
import com.hzy.turtle.resp.MemberListResp;
import com.hzy.turtle.resp.RespHeadImg;
import com.hzy.turtle.utils.GlideEngine;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.Utils;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 添加家庭成员
 */
@Page(name = "家庭成员")
public class AddMemberUserFragment extends BaseFragment implements ITCPSocketReadManage, View.OnClickListener {
    @BindView(R.id.btn_select_img)
    ImageView btn_select_img;
    @BindView(R.id.btn_delete)
    ImageView btn_delete;//删除图片
    @BindView(R.id.btn_save_data)
    TextView btn_save_data;//保存数据
    @BindView(R.id.ed_attribute)
    EditText ed_attribute;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_card)
    EditText ed_card;
    @BindView(R.id.ed_unit)
    EditText ed_unit;
    @BindView(R.id.ed_address)
    EditText ed_address;

    private int memberType; //成员类型：1=新增家庭成员；2=新增租户；3=编辑成员
    /**
     * Set only when memberType is 3; initData and submitMember read it only in that case.
     */
    private MemberListResp.DataBean memberData;

    private MiniLoadingDialogLoader loadingDialog;
    /**
     * URL of the current face photo; empty means none, which blocks submitMember. It is set by a
     * successful upload or by an existing member's image, and cleared by the delete button.
     */
    private String headImgUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_addfamilyuser;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        memberType = (int) getArguments().get("MemberType");
        if (memberType == 3) {
            memberData = (MemberListResp.DataBean) getArguments().getSerializable("data");
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        btn_save_data.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_select_img.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (memberType == 3) {
            ed_attribute.setText(memberData.getPersonAttribute());
            ed_phone.setText(memberData.getPhone());
            ed_name.setText(memberData.getName());
            ed_unit.setText(memberData.getJobName());
            ed_card.setText(memberData.getCardNumber());
            ed_address.setText(memberData.getJobAddress());
            // In edit mode a non-empty stored image is copied into headImgUrl, so saving without a
            // new upload keeps the existing photo.
            if (!memberData.getImg().isEmpty()) {
                headImgUrl = memberData.getImg();
                btn_delete.setVisibility(View.VISIBLE);
                GlideEngine.loadRoundedImage(getActivity(), btn_select_img, memberData.getImg(), 4);
            }
            btn_save_data.setText("保存");
        } else {
            btn_save_data.setText("确认新增");
        }
    }

    @Override
    protected TitleBar initTitleBar() {
        // Stays null for any type other than 1, 2 or 3, which then passes null to setTitle. Relies
        // on memberType having been read in initArguments before the title bar is built.
        String titleName = null;
        switch (memberType) {
            case 1:
                titleName = getString(R.string.member_add_family);
                break;
            case 2:
                titleName = getString(R.string.member_add_tenant);
                break;
            case 3:
                titleName = getString(R.string.member_edit_member_info);
                break;
        }


        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle(titleName);
        return titleBar;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_data: //保存资料
                submitMember();
                break;
            case R.id.btn_select_img: //上传图片
                uploadHeadImg();
                break;
            case R.id.btn_delete: //删除图片
                btn_select_img.setImageResource(R.mipmap.ic_add_img);
                btn_delete.setVisibility(View.GONE);
                // Clearing the URL makes submitMember refuse to save until a new photo is
                // uploaded.
                headImgUrl = "";
                break;


        }
    }

    private void submitMember() {
        String es_attribute = ed_attribute.getText().toString().trim();
        String es_phone = ed_phone.getText().toString().trim();
        String es_name = ed_name.getText().toString().trim();
        String es_card = ed_card.getText().toString().trim();
        String es_unit = ed_unit.getText().toString().trim();
        String es_address = ed_address.getText().toString().trim();

        if (es_attribute.isEmpty()) {
            XToastUtils.showText("请填写成员属性");
            return;
        }

        // The phone is optional, but when given it must be exactly 11 characters: empty passes,
        // "138123" fails, "13812345678" passes. Only the length is checked here.
        if (!es_phone.isEmpty() && es_phone.length() != 11) {
            XToastUtils.showText("请填写正确联系方式");
            return;
        }

        if (es_name.isEmpty()) {
            XToastUtils.showText("请填写成员姓名");
            return;
        }

        if (headImgUrl.isEmpty()) {
            XToastUtils.showText("请上传人脸近照");
            return;
        }

        AddMemberBody body = new AddMemberBody();
        // Area and house ids come from the stored user info as strings; Long.parseLong throws on a
        // non-integer value.
        body.setAreaId(Long.parseLong(MMKVUtils.getUserInfo().getAreaId()));
        body.setCardNum(es_card);
        body.setName(es_name);
        body.setHouseId(Long.parseLong(MMKVUtils.getUserInfo().getHouseId()));
        body.setImg(headImgUrl);
        body.setJobAddress(es_address);
        body.setJobName(es_unit);
        body.setPhone(es_phone);
        body.setPersonAttribute(es_attribute);
        if (memberType == 3) {
            // The member id arrives as a string that may hold a decimal form, so it is parsed as a
            // double first: "12.0" becomes 12.0 and then 12L, where Long.parseLong would throw.
            body.setId((long) Double.parseDouble(memberData.getId()));
        }

        // No type is set in edit mode; only new entries carry 2 for a family member or 3 for a
        // tenant.
        if (memberType == 1) body.setType(2L); //添加家庭成员
        if (memberType == 2) body.setType(3L); // 添加租户

        if (memberType == 3) { // 修改成员
            ClentLinkNet.sendPost(28, "person/edit-other", body, this);
        } else { //新增成员
            ClentLinkNet.sendPost(26, "person/add-other", body, this);
        }

        // The loader is shown after the request is sent; onSocketMessage or onSocketError
        // dismisses it.
        loadingDialog = new MiniLoadingDialogLoader(getActivity());
        loadingDialog.showLoading();
    }

    // 上传头像
    private void uploadHeadImg() {
        Utils.uploadHeadImage(AddMemberUserFragment.this, new CallBack<RespHeadImg.DataBean>() {
            @Override
            public void onStart() {
                loadingDialog = new MiniLoadingDialogLoader(getActivity());
                loadingDialog.showLoading();
            }

            @Override
            public void onSuccess(RespHeadImg.DataBean respHeadImg) throws Throwable {
                loadingDialog.dismissLoading();
                btn_delete.setVisibility(View.VISIBLE);
                // The uploaded photo is drawn with a rounded-corner radius of 6, whereas initData
                // passes 4 to GlideEngine for an existing image.
                Glide.with(getActivity()).load(respHeadImg.getDownUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                        .into(btn_select_img);
                // Storing the returned download URL is what lets submitMember pass its photo
                // check.
                headImgUrl = respHeadImg.getDownUrl();
            }

            @Override
            public void onError(ApiException e) {
                loadingDialog.dismissLoading();
                XToastUtils.showText("上传图片失败");
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    @Override
    public boolean onSocketMessage(int what, Object jsonData) {
        switch (what) {
            case 26: //添加成员
                XToastUtils.showSuccess("添加成功");
                if (loadingDialog != null) loadingDialog.dismissLoading();
                popToBack();
                break;
            case 28:
                XToastUtils.showSuccess("修改成功");
                if (loadingDialog != null) loadingDialog.dismissLoading();
                popToBack();
                break;
        }
        // Runs for every reply this fragment receives, not only codes 26 and 28, so subscribers to
        // the "refreshMember" string are notified each time.
        EventBus.getDefault().post("refreshMember");
        return false;
    }

    @Override
    public void onSocketError(int sendCode, Object jsonData) {
        // Only the loader is closed on error; the page stays open with its input so the user can
        // retry.
        if (loadingDialog != null) loadingDialog.dismissLoading();
    }
}
