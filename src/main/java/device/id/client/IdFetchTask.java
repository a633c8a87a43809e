/*
 * Runnable that stores the result of IdLookup.fetch in VerifyConfig.lookupResult and counts down
 * VerifyConfig.latch on every exit path, so that a thread waiting on the latch is released.
 */
package device.id.client;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

public class IdFetchTask implements Runnable {
    public final Context context;

    public IdFetchTask(Context context2) {
        this.context = context2;
    }

    @Override
    public void run() {
        CountDownLatch countDownLatch;
        try {
            // An Exception leaves lookupResult unchanged and is swallowed. Any other Throwable
            // still counts down the latch and is then rethrown.
            VerifyConfig.lookupResult = IdLookup.fetch(this.context);
        } catch (Exception unused) {
            countDownLatch = VerifyConfig.latch;
            if (countDownLatch != null) {
                countDownLatch.countDown();
            }
            return;
        } catch (Throwable th) {
            CountDownLatch countDownLatch2 = VerifyConfig.latch;
            if (countDownLatch2 != null) {
                countDownLatch2.countDown();
            }
            throw th;
        }
        // On success the latch is counted down only after lookupResult has been written.
        countDownLatch = VerifyConfig.latch;
        if (countDownLatch == null) {
            return;
        }
        countDownLatch.countDown();
    }
}
