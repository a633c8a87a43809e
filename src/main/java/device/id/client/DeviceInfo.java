/*
 * Captures the device's manufacturer, model and SDK level from Build once, when an instance is
 * made.
 */
package device.id.client;

import android.os.Build;

/**
 * The device description the device-id client reports.
 */
public class DeviceInfo {
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final int sdkInt = Build.VERSION.SDK_INT;
}
