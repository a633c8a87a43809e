/*
 * Shows a toast for each value or error from an RxJava stream. onNext picks one of two messages by
 * whether the value is a non-empty String, and onError prints the stack trace and shows a third.
 * CardImageSaver emits either a path or an empty string, which fall into the two onNext branches.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import com.rennefen.gvet.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ToastObserver implements Observer<Object> {
    public final Context context;

    public ToastObserver(final Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object data) {
        String errorMsg = null;
        // Non-String values, null included, leave errorMsg null and so take the empty branch.
        if (data != null && data instanceof String) {
            errorMsg = (String) data;
        }
        if (TextUtils.isEmpty(errorMsg)) {
            // With a null context, no toast is shown and the value is dropped without any other
            // effect.
            if (context == null) return;
            AppUtils.showToast(context, "");
        } else {
            if (context == null) return;
            AppUtils.showToast(context, "");
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (context != null) {
            AppUtils.showToast(context, "");
        }
    }

    @Override
    public void onComplete() {
    }
}
