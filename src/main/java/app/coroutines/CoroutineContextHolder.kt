package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** A [UseCase] whose subclasses write their work as [run]. */
abstract class CoroutineContextHolder<in P, out R>(dispatcher: CoroutineDispatcher) : UseCase<P, R>(dispatcher) {

    abstract suspend fun run(params: P): R

    override suspend fun execute(params: P): R = run(params)
}
