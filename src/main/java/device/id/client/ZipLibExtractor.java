/*
 * Looks for a native library inside the installed APK. extract opens the APK once, tries
 * lib/<abi>/<name> for each ABI in the caller's order, and hands back the open zip with the first
 * match. listEntries scans every entry whose name contains the library name, for diagnostics.
 */
package device.id.client;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds a native library inside the app's APK, trying the device's ABIs in order.
 */
public class ZipLibExtractor implements NativeLibExtractor {

    /** An open APK and the library entry found in it; the caller closes zipFile. */
    public static class ExtractedLib {
        public ZipFile zipFile;
        public ZipEntry entry;
    }

    /** Returns null when the APK cannot be read or no ABI folder of it holds the library. */
    public ExtractedLib extract(Context context, String[] abis, String entryName, NativeLibLoader loader) {
        try {
            ZipFile zipFile = new ZipFile(new File(context.getApplicationInfo().sourceDir), ZipFile.OPEN_READ);
            for (String abi : abis) {
                // With abis {"arm64-v8a", "armeabi-v7a"} and entryName "libx.so",
                // lib/arm64-v8a/libx.so is tried first, so the array order sets the preference.
                ZipEntry entry = zipFile.getEntry("lib/" + abi + "/" + entryName);
                if (entry != null) {
                    ExtractedLib lib = new ExtractedLib();
                    lib.zipFile = zipFile;
                    lib.entry = entry;
                    // The zip is left open because the entry can only be read through it; closing
                    // it passes to the caller.
                    return lib;
                }
            }
            // Reached only when no ABI matched, so the zip is closed here before returning null.
            zipFile.close();
        } catch (IOException e) {
            // An IOException while opening the APK gives the same null as a library that is not
            // found.
            return null;
        }
        return null;
    }

    /** Names of the APK entries holding the library, for the error report. */
    public String[] listEntries(Context context, String entryName) throws IOException {
        List<String> names = new ArrayList<>();
        // try-with-resources closes this second handle on the APK even if the enumeration throws.
        try (ZipFile zipFile = new ZipFile(new File(context.getApplicationInfo().sourceDir), ZipFile.OPEN_READ)) {
            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement().getName();
                // The match is on a substring, so "x.so" also matches "libx.so" in every ABI
                // folder.
                if (name.contains(entryName)) names.add(name);
            }
        }
        return names.toArray(new String[0]);
    }

    /** Returns the characters unchanged: hidden strings are not decoded here. */
    public static String decodeString(char[] chars, String key) {
        // The key is ignored, as in JSONToken's string helpers.
        return new String(chars);
    }
}
