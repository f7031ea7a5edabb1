package app.flow

/** A constraint flow's source: the [tracker] whose state it collects. */
class FilterSpec(@JvmField val tracker: StateTracker)

/**
 * A tracked state: [listeners] are the collectors, [lock] guards them; tracking starts with the
 * first listener and stops when the last one leaves.
 */
abstract class StateTracker {
    @JvmField val lock = Any()
    @JvmField val listeners = LinkedHashSet<CollectFlowSuspendCallback>()
    @JvmField var state: Any? = null

    abstract fun readState(): Any?
    abstract fun startTracking()
    abstract fun stopTracking()
}
