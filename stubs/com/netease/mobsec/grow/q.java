// Stand-in for NetEase mobsec "grow" device-id SDK q (request client) (not served; the real one needs native libraries and its servers).
package com.netease.mobsec.grow;

import android.content.Context;
import java.io.IOException;

public class q {
    public final Context a;

    public q(Context context) { a = context; }

    /** Sends a verify request to the grow server; there is none to reach. */
    public String a(byte[] request) throws IOException {
        throw new IOException("no grow server");
    }

    /** Returns the characters unchanged: hidden strings are not decoded here. */
    public static String b(char[] chars, String key) { return new String(chars); }
}
