/*
 * Hands HTTP results to an ITCPSocketReadManage, tagged with the request id given at construction.
 * Success payloads go to onSocketMessage. Failures show a toast chosen by error code, then go to
 * onSocketError and a log line. Code 10000 also ends the login session: it clears saved user data,
 * opens LoginActivity and posts "outLoginSip" and "outLogin", and BaseActivity and BaseFragment
 * subscribers answer "outLogin" by finishing.
 */
package com.hzy.turtle.core.http.callback;

import android.util.Log;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.activity.LoginActivity;
import com.hzy.turtle.utils.GsonUtils;
import com.hzy.turtle.utils.MMKVUtils;
import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class TipCallBack<T> extends SimpleCallBack<T> {
    private ITCPSocketReadManage socketReadManage;
    private String url;
    private int requestId;

    public TipCallBack(String url, int requestId, ITCPSocketReadManage iTCPSocketReadManage) {
        super();
        this.url = url;
        this.socketReadManage = iTCPSocketReadManage;
        this.requestId = requestId;
    }

    /**
     * Leaves socketReadManage null, so onSuccess and onError need the three-argument constructor.
     */
    public TipCallBack() {
    }


    @Override
    public void onSuccess(T t) {
        try {
            Log.e("net---", url + "-----:" + t);
            // A payload that is the string "成功" (JSON form "\"成功\"") goes to the reader as an
            // empty string; any other payload is passed on as is.
            if (GsonUtils.gson.toJson(t).equals("\"成功\"")) {
                socketReadManage.onSocketMessage(requestId, "");
            } else {
                socketReadManage.onSocketMessage(requestId, t);
            }
        } catch (Exception e) {
            XToastUtils.showText("解析错误，请稍候重试！");
            Log.e("net---", url + "-----e:" + e.getMessage());
            socketReadManage.onSocketError(requestId, e.getMessage());
        }
    }

    @Override
    public void onError(ApiException e) {
        switch (e.getCode()) {
            case 701:
            case 505:
                XToastUtils.showText("登录验证失败，请登录！");
                break;
            case 10000:
                XToastUtils.showText("登录过期请重新登录");
                MMKVUtils.clearUserInfo();
                ActivityUtils.startActivity(LoginActivity.class);
                EventBus.getDefault().post("outLoginSip");
                EventBus.getDefault().post("outLogin");
                break;
            case 504:
                XToastUtils.showText("服务器繁忙，请稍后重试！");
                break;
            default:
                // Request id 19 gets no toast for unlisted codes, but its error still reaches
                // onSocketError below.
                if (requestId != 19)
                    XToastUtils.showError(e);
                break;
        }

        // Runs for every code, after the toast.
        socketReadManage.onSocketError(requestId, e.getMessage());
        if (!StringUtils.isEmpty(url)) {

            Logger.e("网络请求的url:" + url, e);
        } else {

            Logger.e(e);
        }
    }
}
