/* Stand-in for the AgentWeb library (not served by the registry): only the members this app calls. */
package com.just.agentweb;

public interface JsAccessEntrace {
    /** Calls the page's JavaScript function by name with the given string arguments. */
    void quickCallJs(String method, String... params);
}
