/*
 * Shows toasts on the looper it is given, using the helper's context. Only a message with what 0
 * and a String obj shows a short toast; any other message is dropped.
 */
package app.hx.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class ToastHandler extends Handler {

    public final ToastHelper callback;

    public ToastHandler(ToastHelper handler, Looper mainLooper) {
        super(mainLooper);
        callback = handler;
    }

    @Override
    public void handleMessage(Message message) {
        Object obj = message.obj;
        switch (message.what) {
            case 0:
                if (obj instanceof String) {
                    Toast.makeText(callback.context, (String) obj, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
