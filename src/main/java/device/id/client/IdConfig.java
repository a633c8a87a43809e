package device.id.client;

/**
 * Options of the device-id client; none are set by its caller.
 */
public class IdConfig {
}
