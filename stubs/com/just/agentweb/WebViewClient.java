/* Stand-in for the AgentWeb library (not served by the registry): only the members this app calls. */
package com.just.agentweb;

/** The WebViewClient callers extend and hand to AgentWeb; it behaves as android.webkit.WebViewClient. */
public class WebViewClient extends android.webkit.WebViewClient {
}
