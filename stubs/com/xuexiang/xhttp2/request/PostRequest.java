// Stand-in for XHttp2's PostRequest: a JSON body, or a multipart upload of the parameters and one file.
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    private String json;
    private String fileKey;
    private File file;

    public PostRequest(String url) {
        super(url, "POST");
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /** The file to upload; the progress callback is not called. */
    public PostRequest uploadFile(String key, File file, IProgressResponseCallBack callBack) {
        this.fileKey = key;
        this.file = file;
        return this;
    }

    @Override
    protected RequestBody body() {
        if (json != null) {
            return RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
        }
        // This stub sends parameters as multipart form parts even when there is no file, whereas
        // XHttp2 sends such a request as a URL-encoded form.
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            b.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        }
        if (file != null) {
            b.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file));
        } else if (params.isEmpty()) {
            return RequestBody.create(null, new byte[0]);
        }
        return b.build();
    }
}
