// Stand-in for XHttp2's entry point: builds POST, GET and DELETE requests sent through one okhttp client.
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.request.DeleteRequest;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;

import okhttp3.OkHttpClient;

public final class XHttp {
    public static final OkHttpClient CLIENT = new OkHttpClient();

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }
}
