package device.id.client;

/**
 * Takes a native library out of the app's package so NativeLibLoader can load it (ZipLibExtractor).
 */
public interface NativeLibExtractor {
}
