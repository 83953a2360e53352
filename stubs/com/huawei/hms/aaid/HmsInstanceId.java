// Stand-in for Huawei HMS's HmsInstanceId: hands out a new random push token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        // Never throws, unlike HMS, and the token changes on every call.
        return UUID.randomUUID().toString();
    }
}
