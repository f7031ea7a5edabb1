package shared

/** State shared by every instance of its holder (one per process). */
class SharedState
