// Stand-in for XHttp2's GetRequest: parameters go into the query.
package com.xuexiang.xhttp2.request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url, "GET");
    }
}
