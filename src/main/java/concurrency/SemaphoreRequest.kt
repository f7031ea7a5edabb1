/*
 * Resolves the client's file through the provider while holding one semaphore permit, and runs the
 * blocking call interruptibly so that cancellation interrupts it.
 */
package concurrency

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.EmptyCoroutineContext

internal class SemaphoreRequest(
    val provider: Provider,
    val client: Client,
    private val semaphore: Semaphore
) : ProviderRequest {

    override suspend fun awaitResult(): FileReference =
        semaphore.withPermit {
            runInterruptible(EmptyCoroutineContext) { provider.resolveFile(client) }
        }
}
