package app.callbacks2

/** Receives a card binding's outcome; BindingCallback (variant 0) invokes it with the result or the Failure. */
interface OutcomeListener : (Any?) -> Unit
