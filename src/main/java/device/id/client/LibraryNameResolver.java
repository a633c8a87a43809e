/*
 * Contract for turning a bare library name into the file name to look up.
 */
package device.id.client;

/**
 * Maps a library name to its file name (LibraryNameMapper).
 */
public interface LibraryNameResolver {
    String mapLibraryName(String libName);
}
