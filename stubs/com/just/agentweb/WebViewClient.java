// Stand-in for AgentWeb's com.just.agentweb.WebViewClient: the platform client under AgentWeb's name.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
