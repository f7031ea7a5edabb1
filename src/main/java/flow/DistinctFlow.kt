package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The key distinctUntilChanged compares by default: the value itself. */
object IdentityKeySelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

/** The equivalence distinctUntilChanged uses by default: equals. */
object DefaultEquivalence : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}

/**
 * The flow kotlinx's distinctUntilChanged returns: each value whose key is equivalent to the key
 * of the value emitted before it is dropped; the first value always passes.
 */
class DistinctFlow<T>(
    private val upstream: Flow<T>,
    @JvmField val keySelector: (T) -> Any? = IdentityKeySelector,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean = DefaultEquivalence,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var previousKey: Any? = Unset
        upstream.collect { value ->
            val key = keySelector(value)
            if (previousKey === Unset || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }

    private object Unset
}
