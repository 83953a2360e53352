// Stand-in for Xiaomi push's MiPushClient: records the alias (MiPushClient.alias).
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /** The alias set last; "" once cleared, null before any. */
    public static String alias;

    /** Sets the alias. */
    public static void setAlias(Context context, String alias, String category) {
        // Nothing is sent here; the library registers the alias with its push service.
        MiPushClient.alias = alias;
    }
}
