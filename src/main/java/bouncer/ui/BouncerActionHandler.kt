package bouncer.ui

/** Turns each action of type [A] into the one that follows it, seeing the store's state of type [S]. */
interface BouncerActionHandler<A, S> {
    /** The action that follows [action] in [state], or null when none does. */
    fun handle(action: A, state: S): A?
}
