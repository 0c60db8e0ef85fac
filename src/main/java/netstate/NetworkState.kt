package netstate

/** Connectivity as NetworkStateReceive publishes it. */
data class NetworkState(val isConnected: Boolean)
