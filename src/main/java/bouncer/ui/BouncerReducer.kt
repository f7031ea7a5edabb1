package bouncer.ui

/** Folds an action into the state of type [S]. */
interface BouncerReducer<S> {
    fun reduce(state: S, action: Any): S
}
