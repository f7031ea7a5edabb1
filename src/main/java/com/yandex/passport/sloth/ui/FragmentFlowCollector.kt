package com.yandex.passport.sloth.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands what a session's flow emits to the screen's web view host: kind 0 the session's state,
 * kind 1 its events. A started session (a [SlothResultEvent]) is bound to the host; the host
 * ignores anything else.
 */
internal class FragmentFlowCollector(
    private val host: SendContinuation,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        host.process(value as? SlothResultEvent)
    }
}

/** The "show the page again" event a host sends a started session. */
object ListenerEvent
