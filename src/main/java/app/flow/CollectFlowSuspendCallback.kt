package app.flow

import kotlinx.coroutines.channels.ProducerScope

/** A collector of a tracked state: each new state goes into the flow's channel. */
class CollectFlowSuspendCallback(@JvmField val spec: FilterSpec, @JvmField val scope: ProducerScope<Any?>) {
    fun onStateChanged(state: Any?) {
        scope.trySend(state)
    }
}
