package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One step of the account SDK's work. Subclasses write [execute]; [invoke] runs it on the
 * dispatcher the use case was built with.
 */
abstract class UseCase<in P, out R>(@JvmField val dispatcher: CoroutineDispatcher) {

    abstract suspend fun execute(params: P): R

    suspend operator fun invoke(params: P): R = withContext(dispatcher) { execute(params) }
}
