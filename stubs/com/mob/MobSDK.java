// Stand-in for MobSDK: takes the privacy policy grant, keeps it and reports it submitted.
package com.mob;

public class MobSDK {
    /** The grant submitted last; null before any. */
    public static Boolean granted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        MobSDK.granted = granted;
        // Calls onComplete at once and never onFailure; the library sends the grant to its server
        // and answers later.
        callback.onComplete(null);
    }
}
