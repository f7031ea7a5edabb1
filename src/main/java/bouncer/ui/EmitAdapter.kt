/*
 * Wraps the suspending emit of a bound MutableSharedFlow as a plain two-argument function, so it
 * can be called with an explicit continuation. invoke treats its second argument as that
 * continuation and passes both to emit. In every branch, kind leads to the same call.
 */
package bouncer.ui

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableSharedFlow

/** Function reference to [MutableSharedFlow.emit] bound to [flow]. */
class EmitAdapter(
    val kind: Int,
    flow: MutableSharedFlow<Any?>,
) : FunctionReferenceImpl(
    2,
    flow,
    MutableSharedFlow::class.java,
    "emit",
    "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
), Function2<Any?, Any?, Any?> {

    /** Calls the suspending `emit` of the bound flow with an explicit continuation. */
    @Suppress("UNCHECKED_CAST")
    fun emit(value: Any?, continuation: Continuation<*>): Any? {
        // The receiver is the flow given to the constructor. A raw call with a continuation may
        // return the coroutine suspension marker instead of a result.
        val flowEmit = (receiver as MutableSharedFlow<Any?>)::emit as (Any?, Continuation<*>) -> Any?
        return when (kind) {
            0 -> flowEmit(value, continuation)
            1 -> flowEmit(value, continuation)
            else -> flowEmit(value, continuation)
        }
    }

    /**
     * A second argument that is not a Continuation throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> emit(p1, p2 as Continuation<*>)
        1 -> emit(p1, p2 as Continuation<*>)
        else -> emit(p1, p2 as Continuation<*>)
    }
}
