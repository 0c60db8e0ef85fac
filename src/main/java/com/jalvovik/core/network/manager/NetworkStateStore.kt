/*
 * Holds one lazily created, process-wide SingleLiveEvent that carries NetworkState updates to
 * observers.
 */
package com.jalvovik.core.network.manager

import livedata.SingleLiveEvent
import netstate.NetworkState

class NetworkStateStore {
    val stateLiveData = SingleLiveEvent<NetworkState>()

    companion object {
        val instance: NetworkStateStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateStore()
        }
    }
}
