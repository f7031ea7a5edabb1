/*
 * Abstract base for zero-argument function references, built with arity 0, null owner, name and
 * signature, and zero flags.
 */
package app.lambda

import kotlin.jvm.functions.Function0

abstract class BaseArityFunction protected constructor() : kotlin.jvm.internal.FunctionReferenceImpl(0, null, null, null, 0), Function0<Any?> {
    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }
}
