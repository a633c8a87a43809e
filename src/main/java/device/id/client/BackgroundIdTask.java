/*
 * Runnable that runs IdentifierHelper.queryIdentifier off the calling thread and throws away both
 * its result and any exception.
 */
package device.id.client;

import android.content.Context;

public class BackgroundIdTask implements Runnable {
    public final Context context;

    public BackgroundIdTask(Context context2) {
        this.context = context2;
    }

    @Override
    public void run() {
        try {
            IdentifierHelper.queryIdentifier(this.context);
        } catch (Exception unused) {
        }
    }
}
