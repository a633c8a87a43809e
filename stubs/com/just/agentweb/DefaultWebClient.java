// Stand-in for AgentWeb's com.just.agentweb.DefaultWebClient (only its OpenOtherPageWays option is used).
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
