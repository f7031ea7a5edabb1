/*
 * Keeps the state of a suspended UseCase.execute call. On resume, invokeSuspend stores the
 * incoming Result, marks stateIndex and starts useCase.execute(null) again with this object as the
 * completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.common.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Holds the state of a suspended UseCase.execute call and resumes it.
internal class ResultContinuation(
    val useCase: UseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var useCaseRef: UseCase? = null
    var result: Any? = null
    var argument: Any? = null
    var stateIndex: Int = 0
    var ref: Ref.ObjectRef<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so stateIndex 2 becomes -2147483646 while
        // the low 31 bits still hold the state.
        this.stateIndex = stateIndex or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (suspend { useCase.execute(null) }).startCoroutineUninterceptedOrReturn(this as Continuation<Result<Any?>>)
    }
}
