/*
 * ServiceConnection that passes the binder from the connection callback to one waiting thread
 * through a one-slot queue. The caller blocks until the service binds or the timeout passes.
 */
package device.id.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BinderWaiter implements ServiceConnection {
    /**
     * With capacity 1, put blocks if a second connection arrives before the first binder has been
     * taken.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean connected = false;
    public long timeoutMillis;

    public BinderWaiter(long j) {
        this.timeoutMillis = j;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.binderQueue.put(iBinder);
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    // May only be called once; waits up to the timeout for the bound binder.
    public IBinder awaitBinder() throws InterruptedException {
        if (!this.connected) {
            this.connected = true;
            // poll returns null if the timeout passes first, so callers must handle a null binder.
            return this.binderQueue.poll(this.timeoutMillis, TimeUnit.MILLISECONDS);
        }
        // A second call ends up here because connected was set by the first call.
        throw new IllegalStateException();
    }
}
