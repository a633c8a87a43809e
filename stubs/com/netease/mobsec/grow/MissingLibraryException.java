// Stand-in for NetEase mobsec "grow" device-id SDK MissingLibraryException (not served; the real one needs native libraries and its servers).
package com.netease.mobsec.grow;

import java.util.Arrays;

public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library, String[] abis, String[] entries) {
        super("Could not find '" + library + "'. Looked for: " + Arrays.toString(abis) + ", but only found: " + Arrays.toString(entries) + ".");
    }
}
