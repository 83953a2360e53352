// Stand-in for MobSDK: records the privacy policy grant and reports success.
package com.mob;

public class MobSDK {
    /** The last grant submitted, null before any. */
    public static Boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        callback.onComplete(null);
    }
}
