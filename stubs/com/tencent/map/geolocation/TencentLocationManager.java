// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager: there is no
// location service here, so a request is answered only with a fixed location that a test or run has set
// through setFixedLocation; otherwise the listener hears nothing.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    private static TencentLocationManager instance;
    private static volatile TencentLocation fixedLocation;

    /** Deliveries still waiting on their looper, so removeUpdates can cancel them. */
    private final Map<TencentLocationListener, Handler> pending = new HashMap<>();

    private TencentLocationManager() {
    }

    /**
     * The context is ignored here, while the Tencent SDK uses it to set up its location service.
     */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Sets the position later requests report (for tests and runs); clearFixedLocation removes it. */
    public static void setFixedLocation(double latitude, double longitude, String name) {
        fixedLocation = new TencentLocation() {
            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public String getName() {
                return name;
            }
        };
    }

    public static void clearFixedLocation() {
        fixedLocation = null;
    }

    /** Returns 0: the request is accepted. The listener is called on the looper only if a fixed location is set. */
    public synchronized int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        TencentLocation location = fixedLocation;
        if (location != null && listener != null) {
            Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
            pending.put(listener, handler);
            handler.post(() -> {
                synchronized (this) {
                    if (pending.get(listener) != handler) {
                        return;
                    }
                    pending.remove(listener);
                }
                listener.onLocationChanged(location, 0, "OK");
            });
        }
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Handler handler = pending.remove(listener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
