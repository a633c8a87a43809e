/*
 * Binds to an identifier service in the package returned by JSONToken.d, waits for its binder,
 * reads the identifier through IOpenDeviceIdentifier and unbinds. The identifier is returned
 * wrapped in IdInfo, or null on failure. A shared bounded executor is declared alongside, and
 * decodeString turns a character array and a key into the strings used for the service action.
 */
package device.id.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;


import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IdentifierHelper {
    /**
     * With a core size of 0 and a 2048-slot queue, tasks wait behind a single worker until the
     * queue fills. Only then do up to 3 threads run, and any further tasks are dropped silently by
     * DiscardPolicy. Idle threads exit after 60 seconds.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
    public static final String serviceAction = decodeString(new char[]{}, "");
    public static final String serviceKey = decodeString(new char[]{}, "");

    // Decodes an obfuscated character array in place using the given key.
    public static String decodeString(char[] cArr, String str) {
        // The key repeats through i % length, so a zero-length key with a nonempty array throws
        // ArithmeticException.
        int length = str.length();
        for (int i = 0; i < cArr.length; i++) {
            char c = cArr[i];
            // Characters above 255 are XORed with the low byte of the key character. Smaller ones
            // go through a one-bit rotate, add-then-XOR the index, add 172, another rotate,
            // subtract 84 and a five-bit rotate, all masked to 0..255, before the final key XOR.
            if (c > 255) {
                cArr[i] = (char) ((c ^ (str.charAt(i % length) & 255)) & 65535);
            } else {
                int rotated = (((((c << 7) | (c >> 1)) & 255) + i) & 255) ^ i;
                int mixed = ((rotated & 255) + 172) & 255;
                int shifted = (((((mixed << 7) & 255) ^ ((mixed >> 1) & 255)) & 255) - 84) & 255;
                cArr[i] = (char) (((((shifted << 5) & 255) | ((shifted >> 3) & 255)) & 255 ^ str.charAt(i % length)) & 255);
            }
        }
        return new String(cArr);
    }

    public static IdInfo queryIdentifier(Context context) {
        IdInfo idInfo = null;
        ServiceBinderConnection connection;
        try {
            PackageManager packageManager = context.getPackageManager();
            // If the package is absent, getPackageInfo throws NameNotFoundException and the method
            // returns null before any bind. The value 128 is GET_META_DATA, and the returned info
            // is not used.
            packageManager.getPackageInfo(JSONToken.d(context), 128);
            connection = new ServiceBinderConnection();
            Intent intent = new Intent(decodeString(new char[]{}, ""));
            intent.setPackage(JSONToken.d(context));
            // Flag 1 is BIND_AUTO_CREATE. If bindService returns false, the method returns null
            // without unbinding.
            if (!context.bindService(intent, connection, 1)) {
                return idInfo;
            }
        } catch (PackageManager.NameNotFoundException unused) {
            return idInfo;
        }
        try {
            IBinder binder = connection.takeBinder();
            int i = IOpenDeviceIdentifier.Stub.TRANSACTION_code;
            IOpenDeviceIdentifier identifier;
            if (binder == null) {
                identifier = null;
            } else {
                // queryLocalInterface returns the in-process implementation when there is one.
                // Otherwise the binder is wrapped in a Proxy that transacts across processes.
                IInterface localInterface = binder.queryLocalInterface("");
                if (localInterface != null && localInterface instanceof IOpenDeviceIdentifier) {
                    identifier = (IOpenDeviceIdentifier) localInterface;
                } else {
                    identifier = new IOpenDeviceIdentifier.Stub.Proxy(binder);
                }
            }
            // A null binder leaves identifier null, so this call throws NullPointerException. The
            // Exception handler then unbinds and returns null.
            String oaid = identifier.getOaid();
            identifier.isSupported();
            idInfo = new IdInfo(oaid);
        } catch (Exception unused2) {
            // Every exit after a successful bind unbinds. Unbind errors are swallowed so that they
            // cannot replace the result or the original throwable.
            try {
                context.unbindService(connection);
            } catch (Exception unused3) {
            }
            return idInfo;
        } catch (Throwable th) {
            try {
                context.unbindService(connection);
            } catch (Exception unused4) {
            }
            throw th;
        }
        try {
            context.unbindService(connection);
        } catch (Exception unused5) {
        }
        return idInfo;
    }

    public static final class IdInfo {
        public final String value;

        public IdInfo(String str) {
            this.value = str;
        }
    }
}
