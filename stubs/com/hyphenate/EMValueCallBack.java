// Stand-in for the Easemob IM SDK (hyphenate-chat): callback of an asynchronous call with a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
