// Stand-in for MobSDK's com.mob.OperationCallback (the callback type of MobSDK calls; the app passes null).
package com.mob;

public abstract class OperationCallback<T> {
}
