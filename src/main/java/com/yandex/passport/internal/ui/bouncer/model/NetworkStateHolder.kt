/*
 * Tracks whether the device has a usable network and exposes it as a flow of CONNECTED or
 * DISCONNECTED values that starts as null. A connectivity callback is registered only while the
 * flow has collectors and is unregistered when they leave or the activity scope ends. Both setup
 * and every state read run in coroutines on the activity scope.
 */
package com.yandex.passport.internal.ui.bouncer.model

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.yandex.passport.common.coroutine.CoroutineScopes
import com.yandex.passport.sloth.ui.ConnectionState
import com.yandex.passport.sloth.ui.NetworkConnectionState
import com.yandex.passport.sloth.ui.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Acts as the [com.yandex.passport.sloth.ui.StateHolder] which watches the network state
 * and exposes it as a state flow.
 */
internal class NetworkStateHolder(
    private val activity: Activity,
    private val coroutineScopes: CoroutineScopes,
) : StateHolder {
    /**
     * Looked up once from the activity and used for registering callbacks and for every state
     * read.
     */
    internal val connectivityManager: ConnectivityManager =
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Built with no criteria added here, so the callback follows changes to networks in general.
     */
    internal val networkRequest: NetworkRequest = NetworkRequest.Builder().build()

    /**
     * StateFlow skips a value equal to the current one, so repeated identical readings do not
     * notify collectors again.
     */
    private val state = MutableStateFlow<ConnectionState?>(null)
    override val stateFlow: StateFlow<ConnectionState?> = state.asStateFlow()

    /**
     * Neither callback uses the network it receives: it re-reads the active network, since losing
     * one network can leave another one active.
     */
    internal val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            publishState()
        }

        override fun onLost(network: Network) {
            publishState()
        }
    }

    init {
        // Shared by the collector and the completion handler so that register and unregister stay
        // paired; unregistering a callback that is not registered throws.
        var isCallbackRegistered = false
        coroutineScopes.activityScope(activity).launch {
            // The network callback is kept registered only while someone collects the state.
            state.subscriptionCount.collect { subscribers ->
                if (subscribers > 0) {
                    if (!isCallbackRegistered) {
                        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
                        isCallbackRegistered = true
                        // Sends the current state at once, so the first collector does not wait
                        // for a network change.
                        publishState()
                    }
                } else if (isCallbackRegistered) {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                    isCallbackRegistered = false
                }
            }
        }.invokeOnCompletion {
            // Runs whether the activity scope completes or is cancelled, so the callback does not
            // outlive it.
            if (isCallbackRegistered) {
                connectivityManager.unregisterNetworkCallback(networkCallback)
                isCallbackRegistered = false
            }
        }
    }

    /**
     * Reads connectivity inside the launched coroutine, so the value reflects the moment the
     * coroutine runs, not the moment of the call.
     */
    internal fun publishState() {
        coroutineScopes.activityScope(activity).launch {
            state.emit(getConnectionState())
        }
    }

    private fun getConnectionState(): ConnectionState =
        when (connectivityManager.activeNetworkInfo?.isConnected ?: false) {
            true -> NetworkConnectionState.CONNECTED
            false -> NetworkConnectionState.DISCONNECTED
        }
}
