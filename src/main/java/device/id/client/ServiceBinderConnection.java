/*
 * Turns an asynchronous service bind into a blocking call. onServiceConnected pushes the binder
 * onto a one-slot queue through a shared executor, and takeBinder waits on that queue once per
 * instance.
 */
package device.id.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ServiceBinderConnection implements ServiceConnection {
    public boolean connected = false;
    /**
     * Capacity 1: offer drops any further binder while one is still waiting.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
    /**
     * Shared by every connection, with up to 3 threads and 2048 queued tasks (2 << 10);
     * DiscardPolicy silently drops work beyond that.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue(2 << 10),
            new ThreadPoolExecutor.DiscardPolicy());


    // Blocks until the service delivers its binder; may only be called once.
    public IBinder takeBinder() throws InterruptedException {
        // A second call on the same instance throws IllegalStateException.
        if (connected) {
            throw new IllegalStateException();
        }
        connected = true;
        return binderQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName name, final IBinder binder) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    binderQueue.offer(binder);
                } catch (Throwable e) {
                }
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
