/*
 * Base for suspend-lambda objects that report a fixed arity through FunctionBase while running as
 * a ContinuationImpl. The suppressions let it extend the stdlib's internal coroutine classes.
 * toString tells the two roles apart by whether completion is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class ArityContinuation(
    final override val arity: Int,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion), FunctionBase<Any?> {

    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
