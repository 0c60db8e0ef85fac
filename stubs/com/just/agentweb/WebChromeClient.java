/* Stand-in for the AgentWeb library (not served by the registry): only the members this app calls. */
package com.just.agentweb;

/** The WebChromeClient callers extend and hand to AgentWeb; it behaves as android.webkit.WebChromeClient. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
