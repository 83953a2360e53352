/*
 * Single shared instance, reached through getInstance. Its four callbacks differ only in the
 * operation name they log: each writes one info line with the result's sequence, alias and error
 * code, and ignores the context.
 */
package com.hzy.turtle.push;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Logs the results of JPush tag, alias and mobile number operations that JPReceiver hands over.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tag", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage);
    }

    /**
     * E.g. an alias result with sequence 3, alias "x" and error code 0 logs "alias sequence 3,
     * alias x, error code 0".
     */
    private void log(String operation, JPushMessage jPushMessage) {
        Log.i(TAG, operation + " sequence " + jPushMessage.getSequence() + ", alias " + jPushMessage.getAlias()
                + ", error code " + jPushMessage.getErrorCode());
    }
}
