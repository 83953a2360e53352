// Stand-in for XHttp2's upload progress listener: (bytes written, total bytes, done).
package com.xuexiang.xhttp2.callback.impl;

public interface IProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
