/*
 * Accepts file names that begin with a fixed prefix. It is used to find stale copies of a library
 * in a directory listing.
 */
package device.id.client;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        // The match is case-sensitive and ignores dir. An empty prefix would accept every name.
        return name.startsWith(prefix);
    }
}
