package bouncer.ui

/** Turns each action of type [A] into the next, seeing the store's state of type [S]. */
interface BouncerActionHandler<A, S>
