package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequest
import com.yandex.passport.internal.network.backend.requests.CountrySuggestionRequestParams

internal class CountrySuggestionUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val countrySuggestionRequest: CountrySuggestionRequest,
) : UseCase<TrackParams, Result<String>>(coroutineDispatchers.ioDispatcher) {

    override suspend fun execute(params: TrackParams): Result<String> = fetchCountrySuggestion(params)

    /**
     * An empty countries list makes first() throw; mapCatching turns that into a failed Result, so
     * callers get a failure instead of an exception.
     */
    suspend fun fetchCountrySuggestion(params: TrackParams): Result<String> =
        countrySuggestionRequest.execute(CountrySuggestionRequestParams(params.environment, params.trackId))
            .mapCatching { it.countries.first() }

    companion object {
        // Its resume frame (AccountContinuation) calls it as a static of the class, the use case
        // first, by this name, which a Result return would mangle.
        @JvmStatic
        @JvmName("fetchCountrySuggestion")
        suspend fun fetchCountrySuggestion(useCase: CountrySuggestionUseCase, params: TrackParams): Result<String> =
            useCase.fetchCountrySuggestion(params)
    }
}
