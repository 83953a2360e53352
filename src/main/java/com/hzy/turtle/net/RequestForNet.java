/*
 * A POST request type whose execute wraps every callback, so replies are parsed as CustomApiResult
 * and judged by its code-200 success rule.
 */
package com.hzy.turtle.net;

import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.request.PostRequest;

import io.reactivex.disposables.Disposable;

public class RequestForNet extends PostRequest {
    protected RequestForNet() {
        super(null);
    }

    @Override
    public <T> Disposable execute(CallBack<T> callback) {
        //自定义回调
        return execute(new CallBackProxy<CustomApiResult<T>, T>(callback) {
        });
    }
}
