/*
 * Asks the backend which UI language to suggest for an authorization track, sending the device's
 * default locale language as a hint. The start of the request, success and failure are each
 * reported against the track id. A backend answer with no language falls back to the same default
 * locale language, so a success always carries a non-null string.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.network.backend.requests.LocalizedTrackParams
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequest
import com.yandex.passport.internal.report.ErrorMessage
import com.yandex.passport.internal.report.ExtraParam
import com.yandex.passport.internal.report.ReportParameter
import com.yandex.passport.internal.report.SuggestedLanguageStarted
import com.yandex.passport.internal.report.SuggestedLanguageSuccess
import com.yandex.passport.internal.report.reporters.LanguageReporter
import app.coroutines.UseCase

internal class GetSuggestedLanguageUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val uiLanguageProvider: UiLanguageProvider,
    private val suggestedLanguageRequest: SuggestedLanguageRequest,
    private val reporter: LanguageReporter,
) : UseCase<TrackParams, Result<String>>(coroutineDispatchers.mainDispatcher) {

    override suspend fun execute(params: TrackParams): Result<String> {
        reporter.reportParams(
            SuggestedLanguageStarted.INSTANCE,
            *arrayOf(ReportParameter(params.trackId, 0)),
        )

        // Only the language part of the default locale is sent; for a locale such as en_US this is
        // "en".
        val contactLanguage = uiLanguageProvider.resolveDefaultLocale().language

        val requestParams = LocalizedTrackParams(
            params.environment,
            params.trackId,
            contactLanguage,
        )

        // mapCatching turns an exception thrown by the success report or by the locale lookup into
        // a failed Result, which the onFailure block below then reports.
        val result = suggestedLanguageRequest.execute(requestParams).mapCatching {
            // When the backend returns no language, the report records "not received" while the
            // caller still gets the locale fallback.
            reporter.reportParams(
                SuggestedLanguageSuccess.INSTANCE,
                *arrayOf(
                    ReportParameter(params.trackId, 0),
                    ErrorMessage(it.language ?: "not received", 6),
                )
            )
            it.language ?: uiLanguageProvider.resolveDefaultLocale().language
        }
        // Failures are reported under the same SuggestedLanguageSuccess event, with the error
        // message as an ExtraParam instead of a language.
        result.onFailure {
            reporter.reportParams(
                SuggestedLanguageSuccess.INSTANCE,
                *arrayOf(
                    ReportParameter(params.trackId, 0),
                    ExtraParam(it.message.toString(), 23),
                )
            )
        }
        // The Result is returned unchanged after reporting; callers see either the language string
        // or the original exception.
        return result
    }
}
