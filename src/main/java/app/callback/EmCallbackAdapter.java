/*
 * Implements EMCallBack with an empty onProgress, so subclasses can ignore progress updates.
 */
package app.callback;

import com.hyphenate.EMCallBack;

public abstract class EmCallbackAdapter implements EMCallBack {

    @Override
    public void onProgress(int progress, String status) {

    }
}
