/*
 * A chrome client that ignores progress updates and keeps base behaviour otherwise.
 */
package com.jalvovik.core.mvp.view

import android.webkit.WebView

import com.just.agentweb.WebChromeClient

class NoOpChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // empty
    }
}
