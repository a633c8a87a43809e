// Stand-in for MobSDK (com.mob), the base of ShareSDK: no Mob cloud here; it keeps the privacy-policy answer.
package com.mob;

public final class MobSDK {
    /** null until the app reports the user's answer. */
    public static volatile Boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
    }
}
