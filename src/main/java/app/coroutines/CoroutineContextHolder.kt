package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A use case bound to a dispatcher: execute runs the subclass's run on it and returns its value.
 */
abstract class CoroutineContextHolder<P, R>(val dispatcher: CoroutineDispatcher) {
    open suspend fun execute(params: P): R = withContext(dispatcher) { run(params) }

    open suspend fun run(params: P): R = throw UnsupportedOperationException("run")
}
