@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Invokes [block] with [receiver] as its receiver when first resumed,
 * then hands on the result it is resumed with.
 */
internal class ReceiverContinuationImpl<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            // Advanced before block runs, so block's eventual result resumes into branch 1 rather
            // than calling block again.
            label = 1
            result.getOrThrow()
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
        }
        1 -> {
            label = 2
            // Unwraps block's outcome for completion; label 2 makes any later resume fail.
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
