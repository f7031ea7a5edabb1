package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** A [UseCase] whose subclasses write their work as [run] (or override [execute] itself). */
abstract class CoroutineContextHolder<in P, out R>(dispatcher: CoroutineDispatcher) : UseCase<P, R>(dispatcher) {

    open suspend fun run(params: P): R = throw UnsupportedOperationException("run")

    override suspend fun execute(params: P): R = run(params)
}
