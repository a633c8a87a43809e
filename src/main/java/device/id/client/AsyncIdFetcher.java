/*
 * Runnable that calls JSONToken.c with this context and 2000L, stores the returned value in
 * VerifyConfig.fetchedId and then releases the shared VerifyConfig.latch so that a waiting thread
 * can continue.
 */
package device.id.client;

import android.content.Context;


import java.util.concurrent.CountDownLatch;

public class AsyncIdFetcher implements Runnable {
    public final Context context;

    public AsyncIdFetcher(Context context2) {
        this.context = context2;
    }

    @Override
    public void run() {
        String str;
        Context context2 = this.context;
        String str2 = null;
        try {
            // Any exception leaves fetchedId null, but the latch is still counted down below.
            str = JSONToken.c(context2, 2000L).value;
        } catch (Exception unused) {
            str = str2;
        }
        VerifyConfig.fetchedId = str;
        CountDownLatch countDownLatch = VerifyConfig.latch;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }
}
