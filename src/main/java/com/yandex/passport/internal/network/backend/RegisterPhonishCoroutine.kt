/*
 * A coroutine block that registers a phonish account through RegisterPhonishUseCase with its track
 * and client params and unwraps the Result, so a failure reaches the caller as a thrown exception.
 */
package com.yandex.passport.internal.network.backend

import com.yandex.passport.internal.usecase.RegisterPhonishUseCase
import com.yandex.passport.internal.usecase.TrackClientParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** LoginRequestHelper's phonish registration block: the sign-in answer, or the use case's failure thrown. */
internal class RegisterPhonishCoroutine(
    private val useCase: RegisterPhonishUseCase,
    private val params: TrackClientParams,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Starts on the caller's continuation without interception: the answer comes back directly, or
     * COROUTINE_SUSPENDED and a later resume.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { useCase.execute(params).getOrThrow() }.startCoroutineUninterceptedOrReturn(continuation)
}
