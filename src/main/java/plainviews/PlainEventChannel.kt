package plainviews

/** The channel a slab's UI events go through. */
interface PlainEventChannel
