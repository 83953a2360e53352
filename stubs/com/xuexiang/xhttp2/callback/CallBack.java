// Stand-in for XHttp2's CallBack: onStart() on start, onSuccess(T) on success, onError(ApiException) on error, onCompleted() on completion.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onSuccess(T t) throws Throwable;

    public abstract void onError(ApiException e);

    public abstract void onCompleted();
}
