// Stand-in for AgentWeb's com.just.agentweb.AgentWebConfig. The original clears AgentWeb's own disk cache;
// the stand-in keeps none, so there is nothing to clear.
package com.just.agentweb;

import android.content.Context;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
    }
}
