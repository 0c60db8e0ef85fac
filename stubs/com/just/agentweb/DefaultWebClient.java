/* Stand-in for the AgentWeb library (not served by the registry): only the members this app calls. */
package com.just.agentweb;

public class DefaultWebClient {

    private DefaultWebClient() {
    }

    /** How links to other apps are opened; the stand-in only records the choice. */
    public enum OpenOtherPageWays {
        ASK
    }
}
