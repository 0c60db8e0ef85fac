/* Stand-in for the AgentWeb library (not served by the registry): only the members this app calls.
 * A thin builder over a real android.webkit.WebView, placed in a FrameLayout that is added to the parent given to
 * setAgentWebParent. Indicator, security and other-app settings are recorded only. */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private FrameLayout parentLayout;
    private WebView webView;

    private final WebCreator webCreator = new WebCreator() {
        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public FrameLayout getWebParentLayout() {
            return parentLayout;
        }
    };

    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder() {
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        @Override
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    };

    private final JsAccessEntrace jsAccessEntrace = (method, params) -> {
        StringBuilder js = new StringBuilder(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('"').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
        }
        js.append(')');
        webView.evaluateJavascript(js.toString(), null);
    };

    private final IUrlLoader urlLoader = url -> webViewIfAlive().loadUrl(url);

    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        @Override
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        @Override
        public void onDestroy() {
            destroy();
        }
    };

    private final IAgentWebSettings agentWebSettings = new IAgentWebSettings() {
        @Override
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    };

    private boolean destroyed;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(CommonBuilder builder) {
        this.activity = builder.activity;
        parentLayout = new FrameLayout(activity);
        webView = new WebView(activity);
        // Only JavaScript and DOM storage are switched on here, unlike the library's default
        // settings, which also set cache, file access and other options.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With no client set, a plain android.webkit.WebViewClient is used, which opens every link
        // inside this WebView, unlike the library's default client, which can hand other schemes
        // to other apps.
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new android.webkit.WebViewClient());
        if (builder.webChromeClient != null) {
            webView.setWebChromeClient(builder.webChromeClient);
        }
        parentLayout.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        builder.parent.addView(parentLayout, builder.layoutParams != null ? builder.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) throw new NullPointerException("activity can not be null");
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    void ready() {
        // Nothing to prepare: the WebView is set up when it is created.
    }

    private WebView webViewIfAlive() {
        if (destroyed) throw new IllegalStateException("AgentWeb was destroyed");
        return webView;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    /** Goes back in the WebView's history; false when there is nowhere to go back to. */
    public boolean back() {
        if (!destroyed && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    /** Removes the WebView from its parent and destroys it; later calls do nothing. */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        ViewGroup parent = (ViewGroup) parentLayout.getParent();
        if (parent != null) parent.removeView(parentLayout);
        parentLayout.removeView(webView);
        webView.stopLoading();
        webView.destroy();
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        public CommonBuilder useDefaultIndicator() {
            return common;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            common.indicatorColor = color;
            return common;
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            common.indicatorColor = color;
            common.indicatorHeight = heightDp;
            return common;
        }

        public CommonBuilder closeIndicator() {
            common.indicatorClosed = true;
            return common;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        int indicatorColor;
        int indicatorHeight;
        boolean indicatorClosed;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        SecurityType securityType;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /**
         * The flag is only stored, unlike the library, where it stops the WebView from loading
         * URLs whose scheme it cannot handle.
         */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) throw new NullPointerException("AgentWeb parent can not be null");
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
