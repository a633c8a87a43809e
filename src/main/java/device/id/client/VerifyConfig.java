/*
 * Holds state shared across the process for a verification component. That state is a
 * holder-created singleton, one background executor, a latch that opens after two countdowns,
 * control flags and volatile static slots for identifiers and a cached token and result. Code
 * elsewhere fills these fields; this file only declares them and carries the string routine.
 */
package device.id.client;

import android.os.Build;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VerifyConfig {
    /**
     * here is built the first time Holder is touched. The JVM runs class initialization once, so
     * every caller sees the same instance.
     */
    public static class Holder {
        public static final VerifyConfig here = new VerifyConfig();
    }
    public final static String keyName = decodeString(new char[] {  }, "");

    /**
     * One worker thread, so tasks submitted here run one at a time in submission order.
     */
    public final static ExecutorService executor = Executors.newSingleThreadExecutor();

    public volatile boolean initialized = false;

    /**
     * await returns only after countDown has been called twice. The latch is static, so every
     * instance shares it, and once open it stays open.
     */
    public final static CountDownLatch latch = new CountDownLatch(2);

    public static volatile boolean waitForInit = true;

    public static volatile boolean runBackgroundTasks = true;

    /**
     * Evaluated once at class load. P is API level 28.
     */
    public final static boolean sdk28OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    public VerifyPrefKeys prefs;

    public com.netease.mobsec.grow.q growClient;

    /**
     * These statics are volatile so that a value written on the executor thread is visible to
     * readers on other threads.
     */
    public static volatile String firstId = null;

    public static volatile String secondId = null;

    public static volatile String thirdId = null;

    public static volatile String uuid = null;

    public static volatile String secondaryId = null;

    public static volatile String fetchedId = null;

    public static volatile String lookupResult = null;

    public static volatile String cachedToken = null;

    public static volatile String cachedResult = null;

    public com.netease.mobsec.grow.DeviceIdHelper helper;

    /**
     * Same in-place character scheme as the other decodeString methods, with its own fixed offsets
     * in the byte path.
     */
    public static String decodeString(char[] cArr, String str) {
        final int keyLen = str.length();
        final int len = cArr.length;
        for (int i = 0; i < len; i++) {
            char c = cArr[i];
            if (c > 255) {
                cArr[i] = (char) (((int) c ^ ((int) str.charAt(i % keyLen) & 255)) & 65535);
                
            } else {
                int ii = (((((int) ((int) (c << 7) | (c >> 1)) & 255) + i) & 255 ^ i) & 255) + 7 & 255;
                int jj = ((((ii << 7) & 255) ^ ((ii >> 1) & 255)) & 255) - 249 & 255;
                c = (char) ((((jj << 5) & 255) | ((jj >> 3) & 255)) & 255);
                cArr[i] = (char) ((int) (c ^ str.charAt(i % keyLen) & 255) & 255);
                
            }
        }
        String input = new String(cArr, 0, len);
        
        return input;
    }
}
