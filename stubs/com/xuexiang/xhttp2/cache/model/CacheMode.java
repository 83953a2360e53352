// Stand-in for XHttp2's CacheMode: accepted and ignored (no cache).
package com.xuexiang.xhttp2.cache.model;

public enum CacheMode {
    /**
     * Only FIRST_REMOTE is defined here; the library's enum also has modes such as NO_CACHE and
     * FIRST_CACHE.
     */
    FIRST_REMOTE
}
