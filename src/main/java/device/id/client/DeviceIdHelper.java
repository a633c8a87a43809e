/*
 * Resolves a device identifier by matching the upper-cased manufacturer, brand, product or a
 * system property against constants from decodeString, then handing off to the routine for the
 * matching group. The checks run in a fixed order, and the first match whose OS gate passes
 * returns, even if its result is null. On older Android versions a gated branch falls through to
 * the later checks. The first group binds a service itself and waits for the binder through
 * ServiceBinderConnection, so getDeviceId must run off the main thread.
 */
package device.id.client;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;


import java.lang.reflect.Method;

public class DeviceIdHelper {
    /**
     * Evaluated once at class load from the running SDK level; P gates two vendor branches and Q
     * gates the rest.
     */
    public static final boolean isPOrLater = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    public static final boolean isQOrLater = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);

    // Picks a vendor specific identifier source based on manufacturer, brand and OS version.
    @SuppressLint("NewApi")
    public static String getDeviceId(Context context) {
        // Thrown on the main thread because takeBinder below waits for onServiceConnected, which
        // Android delivers on the main thread, so waiting there would never return.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException(decodeString(new char[]{}, ""));
        }
        String mfr = Build.MANUFACTURER.toUpperCase();
        if (decodeString(new char[]{}, "").equals(mfr)) {
            if (isQOrLater) {
                String oaid = null;
                try {
                    // Throws NameNotFoundException when the service package is absent; the outer
                    // catch swallows it and null is returned.
                    context.getPackageManager().getPackageInfo(JSONToken.f0(new char[]{}, ""), 0);

                    Intent intent = new Intent();
                    intent.setAction(JSONToken.f0(new char[]{}, ""));
                    intent.setComponent(new ComponentName(JSONToken.f0(new char[]{}, ""), JSONToken.f0(new char[]{}, "")));
                    ServiceBinderConnection connection = new ServiceBinderConnection();

                    // A refused bind returns null at once, without calling unbindService.
                    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                        return null;
                    }

                    try {
                        // Blocks this worker thread until the binder arrives; a connection allows
                        // only one takeBinder call, so a new one is built per call.
                        IBinder binder = connection.takeBinder();
                        int code = SupplementaryDidInterface.Stub.version;
                        SupplementaryDidInterface didInterface;
                        if (binder == null) {
                            didInterface = null;
                        } else {
                            // An in-process implementation is used directly; otherwise the binder
                            // is wrapped in the generated Proxy, which marshals calls across
                            // processes.
                            IInterface localInterface = binder.queryLocalInterface("");
                            didInterface = localInterface != null && localInterface instanceof SupplementaryDidInterface
                                    ? (SupplementaryDidInterface) localInterface
                                    : new SupplementaryDidInterface.Stub.Proxy(binder);
                        }
                        // When the binder was null this call throws, and the catch below turns
                        // that into a null result.
                        oaid = didInterface.getSupplementaryDid();
                    } catch (Exception e) {
                        oaid = null;
                    } finally {
                        try {
                            // Unbinding in finally releases the service whether or not the query
                            // succeeded; errors from unbinding are ignored.
                            context.unbindService(connection);
                        } catch (Exception e) {
                        }

                    }

                } catch (Exception e) {
                }
                // On Q and later this returns even when oaid is null, so this group never reaches
                // the later checks; before Q it falls through.
                return oaid;
            }
        }


        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String brand = Build.BRAND.toUpperCase();
        // Unlike most branches, this group returns at every OS level, choosing between a settings
        // lookup and IdentifierHelper.queryIdentifier.
        if (decodeString(new char[]{}, "").equals(manufacturer) || decodeString(new char[]{}, "").equals(manufacturer) || decodeString(new char[]{}, "").equals(brand)) {
            IdentifierHelper.IdInfo result;
            String oaid = null;
            final String ACTION = IdentifierHelper.serviceAction;
            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    String serviceAction = Settings.Global.getString(context.getContentResolver(), ACTION);
                    String serviceKey = Settings.Global.getString(context.getContentResolver(), IdentifierHelper.serviceKey);
                    // Both Settings.Global entries must be non-empty; then the result is built
                    // from the first value without waiting, and a BackgroundIdTask is queued on
                    // IdentifierHelper.executor.
                    if (!TextUtils.isEmpty(serviceAction) && !TextUtils.isEmpty(serviceKey)) {
                        IdentifierHelper.executor.execute(new BackgroundIdTask(context));
                        boolean isSupport = Boolean.parseBoolean(serviceKey);
                        result = new IdentifierHelper.IdInfo(serviceAction);
                    } else {
                        result = IdentifierHelper.queryIdentifier(context);
                    }
                } catch (Throwable e) {
                    // Any Throwable on the settings path falls back to the direct query, as does
                    // an SDK level below 24.
                    result = IdentifierHelper.queryIdentifier(context);
                }
            } else {
                result = IdentifierHelper.queryIdentifier(context);
            }

            // A null IdInfo gives a null identifier.
            oaid = result == null ? null : result.value;
            return oaid;
        }

        String currentManufacturer = Build.MANUFACTURER.toUpperCase();
        String currentBrand = Build.BRAND.toUpperCase();
        // From here each branch hands off to one vendor routine and returns its result as is, null
        // included, once the OS gate passes.
        if (decodeString(new char[]{}, "").equals(currentManufacturer) || decodeString(new char[]{}, "").equals(currentManufacturer) || decodeString(new char[]{}, "").equals(currentBrand)) {
            if (isQOrLater) {
                return JSONToken.l1(context);
            }
        }

        if (decodeString(new char[]{}, "").equals(manufacturer)) {
            if (isQOrLater) {
                return JSONToken.n1(context);
            }
        }

        if (decodeString(new char[]{}, "").equals(manufacturer)) {
            if (isQOrLater) {
                return JSONToken.p1(context);
            }
        }


        if (isVendorOneDevice()) {
            if (isQOrLater) {
                return IdentifierFetcher.fetchIdentifier(context);
            }
        }

        if (decodeString(new char[]{}, "").equals(manufacturer)) {
            if (isQOrLater) {
                return JSONToken.w1(context);
            }
        }

        // This branch and the next are gated on P rather than Q.
        if (decodeString(new char[]{}, "").equals(manufacturer)) {
            if (isPOrLater) {
                return JSONToken.x(context);
            }
        }

        if (isVendorThreeDevice()) {
            if (isPOrLater) {
                return JSONToken.T(context);
            }
        }

        if (decodeString(new char[]{}, "").equals(manufacturer)) {
            if (isQOrLater) {
                String oaid = JSONToken.e0(context);
                // A value shorter than 32 characters counts as unusable: for example, a
                // 16-character result from e0 is dropped and i0 is asked instead.
                if (oaid != null && oaid.length() >= 32) {
                    return oaid;
                }
                return JSONToken.i0(context);
            }
        }

        // Matches either by manufacturer or by the system property read in isSystemPropertyMatch.
        if (decodeString(new char[]{}, "").equals(manufacturer) || isSystemPropertyMatch()) {
            if (isQOrLater) {
                return JSONToken.T0(context);
            }
        }

        if (isVendorTwoDevice()) {
            if (isQOrLater) {
                return JSONToken.H1(context);
            }
        }

        String upperManufacturer = Build.MANUFACTURER.toUpperCase();
        String upperBrand = Build.BRAND.toUpperCase();
        if (decodeString(new char[]{}, "").equals(upperManufacturer)
                || decodeString(new char[]{}, "").equals(upperBrand)) {
            if (isQOrLater) {
                return JSONToken.u(context);
            }
        }

        if (decodeString(new char[]{}, "").equals(manufacturer)) {
            if (isQOrLater) {
                return JSONToken.O0(context);
            }
        }

        if (decodeString(new char[]{}, "").equals(manufacturer)) {
            if (isQOrLater) {
                return JSONToken.q0(context);
            }
        }

        // Reached when no group matched or every matching branch was gated out by the OS level.
        return null;
    }

    // Decodes the obfuscated characters in place using the given key.
    public static String decodeString(char[] enc, String key) {
        int keyLength = key.length();
        for (int i = 0; i < enc.length; i++) {
            char encChar = enc[i];
            if (encChar > 255) {
                // Characters above 255 are only XORed with the low byte of the key character, so
                // their high byte is kept.
                enc[i] = (char) ((encChar ^ (0xFF & key.charAt(i % keyLength))) & 0xFFFF);
            } else {
                // For byte-range characters, the first expression rotates the byte right by one
                // bit, so 0x03 becomes 0x81. It then adds and XORs the index, masking each step to
                // 8 bits.
                int step = (((((((encChar << 7) | (encChar >> 1)) & 0xFF) + i) & 0xFF) ^ i) & 0xFF);
                step = (step + 234) & 0xFF;
                // This applies another one-bit right rotation, then subtracts 22 modulo 256. These
                // constants differ from those in IdentifierFetcher.decodeString, so the two
                // methods are not interchangeable.
                step = (((((step << 7) & 0xFF) ^ ((step >> 1) & 0xFF)) & 0xFF) - 22) & 0xFF;
                // The final three-bit rotation and the key XOR are masked to 8 bits, so the result
                // stays in 0 to 255.
                enc[i] = (char) ((((((step << 5) & 0xFF) | ((step >> 3) & 0xFF)) & 0xFF) ^ key.charAt(i % keyLength)) & 0xFF & 0xFF);
            }
        }
        return new String(enc);
    }

    /**
     * Reads a property through a reflectively loaded static method that takes two Strings, the
     * second passed as a default; any reflection failure leaves maker null and the check false.
     */
    public static boolean isSystemPropertyMatch() {
        String maker = null;
        String key = decodeString(new char[]{}, "");
        if (!TextUtils.isEmpty(key)) {
            try {
                Class<?> clazz = Class.forName(decodeString(new char[]{}, ""));
                Method method = clazz.getMethod(decodeString(new char[]{}, ""), String.class, String.class);
                maker = (String) method.invoke(clazz, key, decodeString(new char[]{}, ""));
            } catch (Exception ignore) {
            }
        }
        // This comparison ignores case, unlike the Build field checks, which upper-case the field
        // before an exact equals.
        return !TextUtils.isEmpty(maker) && decodeString(new char[]{}, "").equalsIgnoreCase(maker);
    }

    /**
     * True on a manufacturer match against any of three constants, or when the upper-cased product
     * name starts with a given prefix.
     */
    public static boolean isVendorOneDevice() {
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String product = Build.PRODUCT.toUpperCase();
        return decodeString(new char[]{}, "").equals(manufacturer) ||
                decodeString(new char[]{}, "").equals(manufacturer) ||
                decodeString(new char[]{}, "").equals(manufacturer) ||
                product.startsWith(decodeString(new char[]{}, ""));
    }

    /**
     * True when either the brand or the manufacturer matches its constant.
     */
    public static boolean isVendorTwoDevice() {
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String brand = Build.BRAND.toUpperCase();
        return decodeString(new char[]{}, "").equals(brand) ||
                decodeString(new char[]{}, "").equals(manufacturer);
    }

    /**
     * True on a match against any of three manufacturer constants or one brand constant.
     */
    public static boolean isVendorThreeDevice() {
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String brand = Build.BRAND.toUpperCase();
        return decodeString(new char[]{}, "").equals(manufacturer) ||
                decodeString(new char[]{}, "").equals(manufacturer) ||
                decodeString(new char[]{}, "").equals(manufacturer) ||
                decodeString(new char[]{}, "").equals(brand);
    }
}
