/*
 * A coroutine block that runs GetSuggestedLanguageUseCase with its track params and unwraps the
 * Result, so a failure reaches the caller as the thrown exception.
 */
package com.yandex.passport.internal.network.backend

import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase
import com.yandex.passport.internal.usecase.TrackParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The sign-in step's language look-up block: the language the backend suggests, or its failure thrown. */
internal class FetchSuggestedLanguage(
    private val useCase: GetSuggestedLanguageUseCase,
    private val params: TrackParams,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Starts on the caller's continuation without interception: it returns the language at once,
     * or COROUTINE_SUSPENDED and resumes the continuation with it later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { useCase.execute(params).getOrThrow() }.startCoroutineUninterceptedOrReturn(continuation)
}
