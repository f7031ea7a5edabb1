package app.callbacks2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector, under its shrunk name, that SsoEnumMappings.invokeWithContext wraps around
 * [downstream] before collecting the login flow: R8's merged collector of inline flow operators,
 * [kind] the operator. The tree holds none of the operators' bodies and nothing calls
 * invokeWithContext yet, so each value is handed on to [downstream] as it comes.
 */
class x_2(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
