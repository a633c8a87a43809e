/*
 * Holds the client's fixed configuration and device description from construction, then the
 * context and client key once initialize is called; context and clientKey stay null until then.
 */
package device.id.client;

import android.content.Context;

/**
 * The device-id client: keeps its configuration, the device description and the client key.
 */
public class IdClient {
    public final IdConfig config;
    public final DeviceInfo deviceInfo;
    public Context context;
    public String clientKey;

    public IdClient(IdConfig config, DeviceInfo deviceInfo) {
        this.config = config;
        this.deviceInfo = deviceInfo;
    }

    public void initialize(Context context, String clientKey, Object listener, Object extra) {
        // Keeps the application context, which outlives any activity or service that was passed
        // in.
        this.context = context.getApplicationContext();
        this.clientKey = clientKey;
    }
}
