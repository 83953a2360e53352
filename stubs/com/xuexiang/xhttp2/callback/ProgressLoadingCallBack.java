// Stand-in for XHttp2's ProgressLoadingCallBack: a SimpleCallBack whose error handling is empty (no loader here).
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

public abstract class ProgressLoadingCallBack<T> extends SimpleCallBack<T> {
    @Override
    public void onError(ApiException e) {
    }
}
