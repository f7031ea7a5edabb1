package app.async

/** A signal a waiting side suspends on until someone completes it. */
typealias PendingSignal = kotlinx.coroutines.CompletableDeferred<Unit>
