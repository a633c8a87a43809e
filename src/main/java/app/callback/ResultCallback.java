package app.callback;

import androidx.annotation.Nullable;

/**
 * 结果回调
 */
public abstract class ResultCallback<T> {
    /**
     * Only set by the one-argument constructor; otherwise it stays false.
     */
    public boolean success;

    public ResultCallback() {
    }

    public ResultCallback(boolean success) {
        this.success = success;
    }

    /** 回调开始 */
    public void onStart() {

    }

    /**
     * 回调错误
     * @param code 错误码
     * @param error 错误信息
     */
    public void onError(int code, String error) {

    }

    /** 回调成功 */
    public void onSuccess(@Nullable T data) {

    }

    /**
     * 回调结果
     * @param result 回调的结果
     */
    public abstract void onResult(@Nullable T result);

}
