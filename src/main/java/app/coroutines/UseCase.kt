package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One step of the account SDK's work. Subclasses write it as [run], which [execute] (what callers
 * call) runs on the dispatcher the use case was built with, or override [execute] itself (then it
 * runs where it is called); [invoke] runs [execute] on that dispatcher.
 */
abstract class UseCase<in P, out R>(@JvmField val dispatcher: CoroutineDispatcher) {

    open suspend fun run(params: P): R = throw UnsupportedOperationException("run")

    open suspend fun execute(params: P): R = withContext(dispatcher) { run(params) }

    suspend operator fun invoke(params: P): R = withContext(dispatcher) { execute(params) }
}
