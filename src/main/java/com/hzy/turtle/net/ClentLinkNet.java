/*
 * Sends the app's POST, GET and DELETE calls through XHttp to the base URL from ApiUrls. Each call
 * carries the stored user token in the lvjia-session-id header. The caller's typCode and
 * ITCPSocketReadManage are wrapped in a TipCallBack, so the reply comes back tagged with the kind
 * of request that produced it. Every reply is parsed as a CustomApiResult, whose own rule decides
 * success. All three methods read the token from MMKVUtils at call time, so user info must already
 * be stored before any request is made.
 */
package com.hzy.turtle.net;

import android.util.Log;

import com.google.gson.Gson;
import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.core.http.callback.TipCallBack;
import com.hzy.turtle.req.AddMemberBody;
import com.hzy.turtle.req.ChangeUserBody;
import com.hzy.turtle.req.FeedbackBody;
import com.hzy.turtle.req.LoginBody;
import com.hzy.turtle.req.MemberListBody;
import com.hzy.turtle.req.PerfectionInfoBody;
import com.hzy.turtle.req.WeatherBody;
import com.hzy.turtle.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.cache.model.CacheMode;
import com.xuexiang.xhttp2.callback.CallBackProxy;

import java.util.HashMap;

public class ClentLinkNet {

    /**
     * Serialises object to JSON as the body class that typCode selects, then posts it. A typCode
     * not listed below leaves body null. The same typCode is also passed unchanged to TipCallBack.
     */
    public static void sendPost(int typCode, String url, Object object, ITCPSocketReadManage callback) {
        Gson gson = new Gson();
        String token = MMKVUtils.getUserInfo().getToken();
        Log.e("getAreaId111:", token + "");
        // 按请求类型序列化请求体
        String body = null;
        // Passing a class to toJson makes Gson write the fields of that type. For example, typCode
        // 13 is written as a PerfectionInfoBody, and codes 26 and 28 both use AddMemberBody.
        if (typCode == 5 || typCode == 8 || typCode == 20) {
             body = gson.toJson(object, LoginBody.class);
        } else if (typCode == 11 || typCode == 12) {
            body = gson.toJson(object, LoginBody.class);
        } else if (typCode == 13) {
            body = gson.toJson(object, PerfectionInfoBody.class);
        } else if (typCode == 15) {
            body = gson.toJson(object, ChangeUserBody.class);
        } else if (typCode == 16) {
             body = gson.toJson(object, FeedbackBody.class);
        } else if (typCode == 23) {
            body = gson.toJson(object, WeatherBody.class);
        } else if (typCode == 26) {
            body = gson.toJson(object, AddMemberBody.class);
        } else if (typCode == 27) {
            body = gson.toJson(object, MemberListBody.class);
        } else if (typCode == 28) {
            body = gson.toJson(object, AddMemberBody.class);
        }

        Log.e("net---", url + "body-----:" + body);

        TipCallBack<Object> httpCallBack = new TipCallBack<Object>(url, typCode, callback);

        XHttp.post(url)
                .baseUrl(ApiUrls.getApiBaseUrl())
                .upJson(body)           // 上传json字符串body
                .headers("lvjia-session-id", token)
                .keepJson(true)
                .accessToken(true)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(httpCallBack) {
                });

        Log.e("net---", url + "token-----:" + token);
    }

    /**
     * Sends data as query parameters, and a null map becomes an empty one. No body class is chosen
     * here, so any typCode is forwarded to TipCallBack as is.
     */
    public static void sendGet(int typCode, String url, HashMap<String, Object> data, ITCPSocketReadManage callback) {
        if (data == null) {
            data = new HashMap<>();
        }
        String token = MMKVUtils.getUserInfo().getToken();
        Log.e("getAreaId111:", token + "");

        TipCallBack<Object> httpCallBack = new TipCallBack<Object>(url, typCode, callback);
        XHttp.get(url)
                .baseUrl(ApiUrls.getApiBaseUrl())
                .params(data)
                .headers("lvjia-session-id", token)
                .keepJson(true)
                .accessToken(true)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(httpCallBack) {
                });

        Log.e("net---", url + "token-----:" + token);
    }

    /**
     * Has the same shape as sendGet but issues a DELETE, and it also caches the reply under a key
     * built from the url.
     */
    public static void sendDelete(int typCode, String url, HashMap<String, Object> data, ITCPSocketReadManage callback) {
        if (data == null) {
            data = new HashMap<>();
        }
        String token = MMKVUtils.getUserInfo().getToken();
        // FIRST_REMOTE tries the network first and falls back to the copy cached under
        // cacheKey(url). The key is the url alone, so calls that differ only in params share one
        // cache entry.
        CacheMode cacheMode = CacheMode.FIRST_REMOTE;
        Log.e("getAreaId111:", token + "");

        TipCallBack<Object> httpCallBack = new TipCallBack<Object>(url, typCode, callback);
        XHttp.delete(url)
                .baseUrl(ApiUrls.getApiBaseUrl())
                .params(data)
                .headers("lvjia-session-id", token)
                .keepJson(true)
                .accessToken(true)
                .cacheKey(url)
                .cacheMode(cacheMode)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(httpCallBack) {
                });
        Log.e("net---", url + "token-----:" + token);
    }
}
