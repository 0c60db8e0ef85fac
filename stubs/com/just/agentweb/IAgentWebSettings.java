/* Stand-in for the AgentWeb library (not served by the registry): only the members this app calls. */
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
