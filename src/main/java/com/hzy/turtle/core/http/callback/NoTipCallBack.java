/*
 * Request callback whose errors are only logged, with no toast. The log includes the url when url
 * is non-empty, and subclasses supply onSuccess.
 */
package com.hzy.turtle.core.http.callback;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

public abstract class NoTipCallBack<T> extends SimpleCallBack<T> {

    private String url;

    @Override
    public void onError(ApiException e) {
        if (!StringUtils.isEmpty(url)) {
            Logger.e("网络请求的url:" + url, e);
        } else {
            Logger.e(e);
        }
    }
}
