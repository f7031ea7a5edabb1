package app.bradenix

import java.util.concurrent.CancellationException

/**
 * runCatching for suspend code: a cancellation is thrown on, not caught.
 */
internal inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
