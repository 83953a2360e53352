/*
 * Progress-loading callback that, on error, first runs the base handling and then toasts the
 * error. It then logs it, including the url when url is non-empty.
 */
package com.hzy.turtle.core.http.callback;

import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xhttp2.callback.ProgressLoadingCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

public abstract class TipProgressLoadingCallBack<T> extends ProgressLoadingCallBack<T> {
    private String url;

    @Override
    public void onError(ApiException e) {
        super.onError(e);

        XToastUtils.showError(e);

        if (!StringUtils.isEmpty(url)) {

            Logger.e("网络请求的url:" + url, e);
        } else {

            Logger.e(e);
        }
    }
}
