/* Stand-in for the AgentWeb library (not served by the registry): only the members this app calls. */
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Exposes the object to the page's JavaScript under the given name (WebView.addJavascriptInterface). */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
