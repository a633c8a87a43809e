/*
 * Deletes depth-first: listFiles is null for a plain file, which ends the recursion, and children
 * go before their now-empty folder.
 */
package app.common;

import java.io.File;

/**
 * Deletes a file, or a folder with everything in it.
 */
public class RecursiveFileDeleter {

    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
