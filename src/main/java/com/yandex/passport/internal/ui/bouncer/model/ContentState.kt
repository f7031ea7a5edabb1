package com.yandex.passport.internal.ui.bouncer.model

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The wait-for-connection screen; [isRetryAllowed] is the login properties' network-error setting. */
data class ContentState(@JvmField val isRetryAllowed: Boolean) : BouncerUi {
    /** How long the screen waits for the connection before it offers to go back. */
    @JvmField
    val loginSource = WaitSignal(flow { delay(WAIT_MILLIS); emit(Unit) })

    /** Fires once when the wait for the connection has lasted [WAIT_MILLIS]. */
    class WaitSignal(@JvmField val flow: Flow<Unit>)

    companion object {
        const val WAIT_MILLIS = 5000L
    }
}
