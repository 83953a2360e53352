/*
 * Shows the about page: the installed version name, the service and privacy agreement entries, and
 * an update row whose hint depends on the server's latest version. On first resume it sends a GET
 * to "version" under request code 38, with this fragment as the listener. onSocketMessage then
 * compares the reply with the installed app and either makes the update row unclickable as current
 * or shows a new-version prompt. Tapping the update row hands off to XUpdateInit.checkUpdate.
 */
package com.hzy.turtle.fragment.usercenter;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.webview.AgentWebActivity;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.resp.VersionResp;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.sdkinit.XUpdateInit;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.app.AppUtils;

import java.util.HashMap;

import org.json.JSONException;

@Page(name = "关于")
public class AboutUsFragment extends BaseFragment implements View.OnClickListener, ITCPSocketReadManage {

    @BindView(R.id.version)
    TextView mVersionTextView;
    @BindView(R.id.text_version_hint)
    TextView text_version_hint;
    @BindView(R.id.btn_service_agreement)
    LinearLayout btn_service_agreement;
    @BindView(R.id.btn_update_app)
    LinearLayout btn_update_app;
    @BindView(R.id.btn_privacy_agreement)
    LinearLayout btn_privacy_agreement;
    @BindView(R.id.img_hint)
    ImageView img_hint;


    /**
     * Request code 38 is the value onSocketMessage matches to recognise this reply, so the two
     * must change together.
     */
    private void loadVersion() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        ClentLinkNet.sendGet(38, "version", params, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        btn_service_agreement.setOnClickListener(this);
        btn_privacy_agreement.setOnClickListener(this);
        btn_update_app.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        mVersionTextView.setText(String.format("版本号：%s", AppUtils.getAppVersionName()));
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        loadVersion();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_privacy_agreement: // 隐私协议
                // Opens the privacy agreement page in the in-app web view; the service agreement
                // below works the same way.
                AgentWebActivity.openUrl(getContext(), "http://mobile.app-portal.example/privacy.html");
                break;
            case R.id.btn_service_agreement: //服务协议
                AgentWebActivity.openUrl(getContext(), "http://mobile.app-portal.example/service.html");
                break;
            // Reacts only while the row is clickable, which onSocketMessage turns off when the
            // reply shows the app is current.
            case R.id.btn_update_app: //检测更新
                XUpdateInit.checkUpdate(getActivity(), false);
                break;

        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean onSocketMessage(int what, Object jsonData) throws JSONException {
        if (what == 38) {
            VersionResp.DataBean dataBean = GsonUtils.convert(jsonData, VersionResp.DataBean.class);
            // Both pairs must match for the app to count as current: the server's getVersion
            // against the installed version code, and getVersionCode against the installed version
            // name. For example, a reply of version 5 with versionCode "1.0.5" is current only on
            // an install with code 5 and name "1.0.5"; a mismatch in either pair takes the else
            // branch.
            if ((dataBean.getVersion() == AppUtils.getAppVersionCode()) && (dataBean.getVersionCode().equals(AppUtils.getAppVersionName()))) {
                btn_update_app.setClickable(false);
                text_version_hint.setText("已是最新版本");
                // Context.getColor needs API 23, which is why this method carries @RequiresApi for
                // M.
                text_version_hint.setTextColor(getActivity().getColor(R.color.color_999999));
                img_hint.setVisibility(View.GONE);
            } else {
                text_version_hint.setText("有新版本点击下载");
                text_version_hint.setTextColor(getActivity().getColor(R.color.color_1677FF));
                img_hint.setVisibility(View.VISIBLE);
                btn_update_app.setClickable(true);
            }
        }
        return false;
    }

    @Override
    public void onSocketError(int sendCode, Object jsonData) {

    }


}
