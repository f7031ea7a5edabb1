package plainviews

/** A slab that sends its events through an event channel. */
abstract class PlainSlabBase {
    abstract fun getEventChannel(): PlainEventChannel
}
