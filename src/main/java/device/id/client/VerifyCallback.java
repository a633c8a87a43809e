/*
 * Declares an empty callback type with no methods.
 */
package device.id.client;

public interface VerifyCallback {
}
