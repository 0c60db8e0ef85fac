/* Stand-in for the AgentWeb library (not served by the registry): only the members this app calls. */
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    /** The layout that holds the WebView inside the parent given to setAgentWebParent. */
    FrameLayout getWebParentLayout();
}
