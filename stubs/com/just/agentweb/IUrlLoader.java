/* Stand-in for the AgentWeb library (not served by the registry): only the members this app calls. */
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
