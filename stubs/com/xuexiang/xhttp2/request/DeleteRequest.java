// Stand-in for XHttp2's DeleteRequest: parameters go into the query.
package com.xuexiang.xhttp2.request;

public class DeleteRequest extends BaseRequest<DeleteRequest> {
    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
