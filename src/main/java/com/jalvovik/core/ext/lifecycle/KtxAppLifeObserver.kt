/*
 * Singleton observer that turns lifecycle start and stop events into a foreground flag, pushing
 * true on start and false on stop into one shared ForegroundLiveData.
 */
package com.jalvovik.core.ext.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import livedata.ForegroundLiveData

/**
 * 生命周期观察者
 */
object KtxAppLifeObserver : LifecycleEventObserver {
    var foregroundState: ForegroundLiveData = ForegroundLiveData()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Create, resume, pause, destroy and any other event leave the flag unchanged.
        when (event) {
            Lifecycle.Event.ON_START -> {
                foregroundState.update(true)
            }
            Lifecycle.Event.ON_STOP -> {
                foregroundState.update(false)}
            else -> {}
        }
    }
}
