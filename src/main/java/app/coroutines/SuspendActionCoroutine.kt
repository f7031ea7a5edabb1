/*
 * Invoked inside a coroutine scope, passes the stored argument to the provider's process call.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

class SuspendActionCoroutine(private val repository: CommonParamsProvider, private val argument: Any?) {
    suspend operator fun CoroutineScope.invoke() = repository.process(argument)
}
