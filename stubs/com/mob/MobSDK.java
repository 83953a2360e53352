// Stand-in for MobSDK: takes the privacy policy grant and reports it submitted.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        callback.onComplete(null);
    }
}
