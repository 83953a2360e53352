// Stand-in for XHttp2's request builder: base URL, headers and parameters, sent through okhttp; the reply is read into the proxy's result type.
package com.xuexiang.xhttp2.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.cache.model.CacheMode;
import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    private final String url;
    private final String method;
    private String baseUrl;
    private final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, Object> params = new LinkedHashMap<>();

    protected BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    /** Base URL that the relative url resolves against. */
    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    /** Header; a null value sends none. */
    public R headers(String name, String value) {
        if (value != null) headers.add(name, value);
        return (R) this;
    }

    public R params(String key, Object value) {
        if (value != null) params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) params(e.getKey(), e.getValue());
        return (R) this;
    }

    public R keepJson(boolean flag) {
        return (R) this;
    }

    public R accessToken(boolean flag) {
        return (R) this;
    }

    /** Cache key: no cache here. */
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    /**
     * The cache mode is ignored here, so every call goes to the network. XHttp2 uses this mode to
     * read and write its reply cache.
     */
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    /** Body for the request; null puts the parameters into the query. */
    protected RequestBody body() {
        return null;
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {
        });
    }

    public <T> Disposable execute(final CallBackProxy<? extends ApiResult<T>, T> proxy) {
        final CallBack<T> cb = proxy.getCallBack();
        HttpUrl.Builder u = HttpUrl.get(baseUrl).resolve(url).newBuilder();
        RequestBody body = body();
        if (body == null) {
            for (Map.Entry<String, Object> e : params.entrySet()) u.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        Call call = XHttp.CLIENT.newCall(new Request.Builder().url(u.build()).headers(headers.build()).method(method, body).build());
        MAIN.post(cb::onStart);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> cb.onError(new ApiException(String.valueOf(e.getMessage()), -1)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                ApiResult<T> r = null;
                try {
                    r = response.isSuccessful() ? GSON.fromJson(text, proxy.getType()) : null;
                } catch (RuntimeException ignored) {
                }
                final ApiResult<T> result = r;
                final int status = response.code();
                MAIN.post(() -> {
                    if (result == null) {
                        cb.onError(new ApiException("HTTP " + status, status));
                    } else if (!result.isSuccess()) {
                        cb.onError(new ApiException(result.getMsg(), result.getCode()));
                    } else {
                        try {
                            cb.onSuccess(result.getData());
                            cb.onCompleted();
                        } catch (Throwable t) {
                            cb.onError(new ApiException(String.valueOf(t.getMessage()), -1));
                        }
                    }
                });
            }
        });
        return Disposables.fromAction(call::cancel);
    }
}
