@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.common.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.u_2

// Holds the state of a suspended UseCase.execute call and resumes it.
class ResultContinuation(
    val useCase: UseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var useCaseRef: UseCase? = null
    var result: Any? = null
    var argument: Any? = null
    var stateIndex: Int = 0
    var ref: u_2? = null

    /**
     * The sign bit marks this call as a resume, while the low bits keep the saved state index.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.stateIndex = stateIndex or Int.MIN_VALUE
        // The argument is passed as null because the resumed state lives in this continuation.
        return useCase.execute(null, this)
    }
}
