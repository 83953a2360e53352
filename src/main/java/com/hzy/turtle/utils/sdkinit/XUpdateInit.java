/*
 * Version check. It sends a GET with type 1 through ClentLinkNet, converts the reply to
 * VersionResp.DataBean and compares it with the installed app. A match shows a toast, but only
 * when isShowTip is true; any difference opens a HintDialog with the new version name and notes,
 * and confirming it opens the download URL with ACTION_VIEW.
 */
package com.hzy.turtle.utils.sdkinit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.resp.VersionResp;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.XToastUtils;
import com.hzy.turtle.widget.HintDialog;
import com.xuexiang.xutil.app.AppUtils;

import java.util.HashMap;

/**
 * 版本检查：向服务器查询安卓版本，版本不同时提示下载
 */
public final class XUpdateInit {

    /**
     * Private constructor, so the class is used only through its static method.
     */
    private XUpdateInit() {
    }

    /**
     * @param context 弹出提示框的页面
     * @param isShowTip 已是最新版本时是否提示
     */
    public static void checkUpdate(Context context, boolean isShowTip) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        ClentLinkNet.sendGet(38, "version", params, new ITCPSocketReadManage() {
            @Override
            public boolean onSocketMessage(int cmdId, Object data) {
                VersionResp.DataBean dataBean = GsonUtils.convert(data, VersionResp.DataBean.class);
                // Same test as AboutUsFragment: both the version number and the name must match.
                if ((dataBean.getVersion() == AppUtils.getAppVersionCode()) && (dataBean.getVersionCode().equals(AppUtils.getAppVersionName()))) {
                    if (isShowTip) {
                        XToastUtils.showText("已是最新版本");
                    }
                } else {
                    HintDialog hintDialog = new HintDialog(context);
                    hintDialog.titleView.setText("发现新版本 " + dataBean.getVersionCode());
                    hintDialog.contentView.setText(dataBean.getContent());
                    hintDialog.show();
                    // The listener is set after show but before any tap can happen, so confirming
                    // still opens the URL.
                    hintDialog.setConfirmListener(() -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dataBean.getAndroidQiniuUrl()))));
                }
                return false;
            }

            @Override
            public void onSocketError(int cmdId, Object data) {
            }
        });
    }
}
