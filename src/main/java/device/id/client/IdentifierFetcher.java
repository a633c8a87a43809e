/*
 * Obtains an identifier from a system service. fetchIdentifier first confirms that the service
 * package is installed with a version code of at least 1, then binds the service and waits for the
 * binder through ServiceBinderConnection. It calls getOpenId with the caller's package name and
 * the digest of its signing certificate. getSignatureDigest hashes the first signature with
 * DIGEST_ALGORITHM and hex-encodes it, and queryIdentifier maps an empty reply to null.
 */
package device.id.client;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import java.security.MessageDigest;

public class IdentifierFetcher {

    /**
     * Decoded once at class initialization; if MessageDigest does not know the name,
     * getSignatureDigest returns null.
     */
    public static final String DIGEST_ALGORITHM = decodeString(new char[]{}, "");

    /**
     * synchronized static makes callers queue on the class lock, so only one bind and wait runs at
     * a time.
     */
    @SuppressLint("NewApi")
    public synchronized static String fetchIdentifier(Context context) {
        // Returns null rather than throwing on the main thread, because takeBinder would wait for
        // a callback that needs that same thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        boolean isPackageExist = false;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(decodeString(new char[]{}, ""), 0);
            // getLongVersionCode exists only from P; older releases read the int versionCode
            // field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (null != packageInfo && packageInfo.getLongVersionCode() >= 1) {
                    isPackageExist = true;
                }
            } else {
                if (null != packageInfo && packageInfo.versionCode >= 1) {
                    isPackageExist = true;
                }
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        if (!isPackageExist) {
            return null;
        }
        String oaid = null;
        try {

            Intent intent = new Intent();
            intent.setComponent(new ComponentName(decodeString(new char[]{}, ""), decodeString(new char[]{}, "")));
            intent.setAction(decodeString(new char[]{}, ""));
            ServiceBinderConnection connection = new ServiceBinderConnection();
            // A refused bind gives null without an unbind call.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                IBinder binder = connection.takeBinder();
                int code = IOpenID.Stub.TRANSACTION_code;
                IOpenID openIdService;
                if (binder == null) {
                    openIdService = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("");
                    openIdService = localInterface != null && localInterface instanceof IOpenID
                            ? (IOpenID) localInterface
                            : new IOpenID.Stub.Proxy(binder);
                }
                oaid = queryIdentifier(openIdService, context);
            } catch (Exception e) {
                oaid = null;
            } finally {
                try {
                    context.unbindService(connection);
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }

        return oaid;
    }

    // Hex digest of the first signing certificate of the given package.
    public static String getSignatureDigest(final Context context, final String packageName) {
        Signature[] sign = null;
        try {
            // GET_SIGNATURES fills the signatures array; a missing package leaves sign null, and
            // the method returns null.
            sign = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException ignore) {
        }

        if (null == sign || sign.length <= 0) {
            return null;
        }

        // Only the first certificate is hashed, so any further signers do not affect the digest.
        byte[] digest = sign[0].toByteArray();
        try {
            digest = MessageDigest.getInstance(DIGEST_ALGORITHM).digest(digest);
        } catch (Exception e) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            // Setting bit 8 forces three hex digits, and substring(1, 3) keeps the last two, which
            // zero-pads each byte. Byte 0x0A becomes 0x10A, then "10a", then "0a"; byte -1 becomes
            // 0x1FF, then "1ff", then "ff".
            builder.append(Integer.toHexString((b & 0xFF | 0x100)).substring(1, 3));
        }

        return builder.toString();
    }

    public static String queryIdentifier(IOpenID openIdService, Context context) {
        if (null == openIdService) {
            return null;
        }

        String oaid = null;
        try {
            String packageName = context.getPackageName();
            String digest = getSignatureDigest(context, packageName);
            // digest may be null when the signatures or the algorithm are unavailable, and it is
            // passed on as is. Any remote exception leaves oaid null.
            oaid = openIdService.getOpenId(packageName, digest, decodeString(new char[]{}, ""));
        } catch (Exception e) {
        }

        return TextUtils.isEmpty(oaid) ? null : oaid;
    }

    // Decodes the obfuscated characters in place using the given key.
    public static String decodeString(char[] enc, String key) {
        int keyLength = key.length();
        for (int i = 0; i < enc.length; i++) {
            char encChar = enc[i];
            if (encChar > 255) {
                enc[i] = (char) ((encChar ^ (0xFF & key.charAt(i % keyLength))) & 0xFFFF);
            } else {
                int step = (((((((encChar << 7) | (encChar >> 1)) & 0xFF) + i) & 0xFF) ^ i) & 0xFF);
                step = (step + 197) & 0xFF;
                step = (((((step << 7) & 0xFF) ^ ((step >> 1) & 0xFF)) & 0xFF) - 59) & 0xFF;
                enc[i] = (char) ((((((step << 5) & 0xFF) | ((step >> 3) & 0xFF)) & 0xFF) ^ key.charAt(i % keyLength)) & 0xFF & 0xFF);
            }
        }
        return new String(enc);
    }
}
