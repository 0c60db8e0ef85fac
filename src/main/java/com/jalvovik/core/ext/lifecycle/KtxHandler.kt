package com.jalvovik.core.ext.lifecycle

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Handler that clears its messages and stops observing when the owner is destroyed.
 */
class KtxHandler(
    val lifecycleOwner: LifecycleOwner,
    callback: Handler.Callback
) : Handler(callback), LifecycleObserver {
    /**
     * Registers on construction, so the owner must be alive when this handler is created.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // A null token clears every pending callback and message, then unregisters so the owner
        // keeps no reference.
        removeCallbacksAndMessages(null)
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
