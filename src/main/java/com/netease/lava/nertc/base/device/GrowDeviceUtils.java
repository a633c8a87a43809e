/*
 * Gates a device-identity setup and a token lookup behind one process-wide switch, and both work
 * on the shared VerifyConfig.Holder.here object. getToken returns a token only once
 * config.initialized and config.prefs are set, and init is what sets them. init finds the current
 * process name first by reading a file and then through a reflective static call. It continues
 * only in the process whose name equals the package name, that is not isolated, and whose config
 * is not yet initialized. While the switch is off, init does nothing and getToken returns an empty
 * string.
 */
package com.netease.lava.nertc.base.device;

import android.content.Context;
import android.text.TextUtils;

import device.id.client.AsyncIdFetcher;
import device.id.client.DeviceInfo;
import device.id.client.IdClient;
import device.id.client.IdConfig;
import device.id.client.IdFetchTask;
import device.id.client.VerifyConfig;
import device.id.client.VerifyPrefKeys;
import device.id.client.VerifyTask;

import device.id.client.JSONToken;
import com.netease.lava.nertc.impl.Config;
import com.netease.mobsec.grow.poly.a;
import com.netease.mobsec.grow.q;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Objects;

public class GrowDeviceUtils {
    private static volatile GrowDeviceUtils instance;
    /**
     * Defaults to false, so nothing happens until enableGrowDevice(true) is called.
     */
    private boolean growDeviceEnabled;

    public String getToken() {
        if (!growDeviceEnabled) return "";
        // Prefers the static cachedToken and falls back to the stored KEY_TOKEN preference,
        // caching any non-empty value it finds there; a null or empty result is returned as "".
        VerifyConfig config = VerifyConfig.Holder.here;
        String token = null;
        // Locking on the shared config lets concurrent getToken calls check and fill the cache
        // together.
        synchronized (config) {
            if (config.initialized && config.prefs != null) {
                if (!TextUtils.isEmpty(VerifyConfig.cachedToken)) {
                    token = VerifyConfig.cachedToken;
                } else {
                    token = config.prefs.preferences.getString(VerifyPrefKeys.KEY_TOKEN, null);
                    if (!TextUtils.isEmpty(token)) {
                        VerifyConfig.cachedToken = token;
                    }
                }
            }
        }
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public void init(Context context) {
        if (!growDeviceEnabled) return;
        VerifyConfig config = VerifyConfig.Holder.here;
        String growDeviceAppId = Config.getGrowDeviceAppId();
        // Throws NullPointerException if the holder has no config instance, before any other work.
        Objects.requireNonNull(config);
        if (context != null && !TextUtils.isEmpty(growDeviceAppId)) {
            String processName;
            try {
                // Any failure here, including an empty file where readLine returns null and trim
                // throws, leaves processName null so the reflective lookup below is tried.
                File file = new File(JSONToken.v(new char[]{}, ""));
                BufferedReader reader = new BufferedReader(new FileReader(file));
                processName = reader.readLine().trim();
                reader.close();
            } catch (Exception e) {
                processName = null;
            }
            if (processName == null) {
                try {
                    // Falls back to a no-argument static method found by reflection; a failure
                    // leaves processName null and setup is skipped.
                    Method method = Class.forName(JSONToken.v(new char[]{}, ""))
                            .getDeclaredMethod(JSONToken.v(new char[]{}, ""));
                    method.setAccessible(true);
                    processName = (String) method.invoke(null);
                } catch (Exception e) {
                }
            }
            // Only the process named after the package sets things up
            if (processName != null && context.getPackageName().equals(processName)) {
                // A uid modulo 100000 gives the per-user app id; for example uid 1099005 gives
                // 99005, which falls in the first range below.
                int appId = android.os.Process.myUid() % 100000;
                // Isolated and app zygote processes are skipped
                boolean isolated = appId >= 99000 && appId <= 99999 || appId >= 90000 && appId <= 98999;
                // The initialized check stops a second setup in the same process.
                if (!isolated && !config.initialized) {
                    try {
                        String clientKey = VerifyConfig.decodeString(new char[]{}, "");
                        new IdClient(new IdConfig(), new DeviceInfo()).initialize(context, clientKey, null, null);
                        // The two background threads start only when runBackgroundTasks is set;
                        // the executor task further down is queued either way.
                        if (VerifyConfig.runBackgroundTasks) {
                            new Thread(new IdFetchTask(context)).start();
                            new Thread(new VerifyTask(config)).start();
                        }
                        // initialized takes the boolean returned by the a.e6615a3e4d79 call, so a
                        // false result leaves later init calls free to retry.
                        config.initialized = !growDeviceAppId.isEmpty()
                                ? a.e6615a3e4d79(context, context.getAssets(), growDeviceAppId, "") : false;
                        // Double-checked creation keeps a single VerifyPrefKeys shared through
                        // config.prefs.
                        if (VerifyPrefKeys.instance == null) {
                            synchronized (VerifyPrefKeys.class) {
                                if (VerifyPrefKeys.instance == null) {
                                    VerifyPrefKeys.instance = new VerifyPrefKeys(context);
                                }
                            }
                        }
                        config.prefs = VerifyPrefKeys.instance;
                        config.growClient = new q(context.getApplicationContext());
                        VerifyConfig.executor.execute(new AsyncIdFetcher(context));
                    } catch (Exception e) {
                        VerifyConfig.decodeString(new char[]{}, "");
                        e.getMessage();
                    }
                }
            }
        } else {
            VerifyConfig.decodeString(new char[]{}, "");
        }
    }

    private GrowDeviceUtils() {
    }

    /**
     * Double-checked locking on the volatile field creates one instance even under concurrent
     * first calls.
     */
    public static GrowDeviceUtils getInstance() {
        if (instance == null) {
            synchronized (GrowDeviceUtils.class) {
                if (instance == null) {
                    instance = new GrowDeviceUtils();
                }
            }
        }
        return instance;
    }

    public void enableGrowDevice(boolean growDeviceEnabled) {
        this.growDeviceEnabled = growDeviceEnabled;
    }
}
