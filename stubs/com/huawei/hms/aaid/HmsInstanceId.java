// Stand-in for Huawei HMS's HmsInstanceId: hands out a push token and records it (HmsInstanceId.token).
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    /** The token handed out last. */
    public static String token;

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        token = appId + ":" + UUID.randomUUID();
        return token;
    }
}
