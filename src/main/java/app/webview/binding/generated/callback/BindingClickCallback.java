/*
 * Lets one binding class handle clicks from many views. Each view gets its own instance with a
 * source id, and every click is forwarded to the shared handler with that id so it can tell the
 * views apart.
 */
package app.webview.binding.generated.callback;

import android.view.View;

/**
 * Data binding click listener: hands each click to its binding with the source id it was built with.
 */
public final class BindingClickCallback implements View.OnClickListener {

    private final ClickHandler mListener;
    private final int mSourceId;

    public BindingClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Nothing is decided here; the handler chooses what to do by the id.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    /** Second name of ClickHandler. */
    public interface Listener extends ClickHandler {
    }
}
