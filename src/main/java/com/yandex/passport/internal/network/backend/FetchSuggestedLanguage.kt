package com.yandex.passport.internal.network.backend

import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase
import com.yandex.passport.internal.usecase.TrackParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the backend for the language it suggests for the track, as a block run to its end on the
 * calling thread (Checks.runSync); a failed request is thrown.
 */
internal class FetchSuggestedLanguage(
    private val useCase: GetSuggestedLanguageUseCase,
    private val params: TrackParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<String>?,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String = useCase.execute(params).getOrThrow()
}
