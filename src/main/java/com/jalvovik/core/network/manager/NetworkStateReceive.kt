/*
 * Listens for connectivity broadcasts and publishes a connected or disconnected NetworkState to
 * the shared NetworkStateStore event. It ignores the first broadcast it receives. After that it
 * sets a new value only when nothing has been published yet or the connection status has flipped,
 * so observers are not notified again for an unchanged status.
 */
package com.jalvovik.core.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import netstate.NetworkState
import com.blankj.utilcode.util.NetworkUtils

/**
 * 网络状态监听接收器
 */
class NetworkStateReceive : BroadcastReceiver() {

    /**
     * Per-instance flag, so each newly created receiver skips its own first CONNECTIVITY_ACTION.
     */
    var firstReceive = true

    override fun onReceive(context: Context, intent: Intent) {
        // 监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // 首次收到的广播不处理
            if (firstReceive) {
                firstReceive = false
                return
            }
            //如果当前的网络连接成功并且网络连接可用
            if (NetworkUtils.isConnected()) {
                // Example: if the stored state is connected and another connected broadcast
                // arrives, nothing is set; if it is null or disconnected, NetworkState(true) is
                // published.
                when (val state = NetworkStateStore.instance.stateLiveData.value) {
                    null -> {
                        NetworkStateStore.instance.stateLiveData.value = NetworkState(true)
                    }
                    else -> {
                        if (!state.isConnected) {
                            NetworkStateStore.instance.stateLiveData.value = NetworkState(true)
                        }
                    }
                }
            } else {
                // Mirrors the connected branch: NetworkState(false) is published only when nothing
                // is stored or the stored state is connected.
                when (val state = NetworkStateStore.instance.stateLiveData.value) {
                    null -> {
                        NetworkStateStore.instance.stateLiveData.value = NetworkState(false)
                    }
                    else -> {
                        if (state.isConnected) {
                            NetworkStateStore.instance.stateLiveData.value = NetworkState(false)
                        }
                    }
                }
            }
        }
    }
}
