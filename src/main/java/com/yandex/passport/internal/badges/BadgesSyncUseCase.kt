/*
 * Fetches the badge config for an environment and stores it unparsed in BadgesStorage, where
 * BadgesLoader later parses it; runs on the default dispatcher. syncBadges makes no request when
 * storage reports the config as up to date. Otherwise it folds the request result. Success saves
 * the payload and reports BadgesLoadConfigSuccess. Failure reports BadgesLoadConfigError with the
 * error message and stack trace.
 */
package com.yandex.passport.internal.badges

import app.coroutines.CoroutineContextHolder
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.requests.BadgesRequest
import com.yandex.passport.internal.network.backend.requests.EnvironmentParams
import com.yandex.passport.internal.report.BadgesLoadConfigError
import com.yandex.passport.internal.report.BadgesLoadConfigSuccess
import com.yandex.passport.internal.report.ErrorMessage
import com.yandex.passport.internal.report.ErrorStackTrace
import com.yandex.passport.internal.report.reporters.BadgesReporter

internal class BadgesSyncUseCase(
    dispatchers: CoroutineDispatchers,
    private val badgesStorage: BadgesStorage,
    private val request: BadgesRequest,
    private val badgesReporter: BadgesReporter,
) : CoroutineContextHolder<Environment, Unit>(dispatchers.defaultDispatcher) {

    override suspend fun run(params: Environment) = syncBadges(params)

    // Its resume frame (BadgesRetryContinuation) calls it from outside the class.
    suspend fun syncBadges(environment: Environment) {
        // An up-to-date config means no request and no report.
        if (badgesStorage.isConfigUpToDate()) {
            return
        }

        val result = request.execute(EnvironmentParams(environment))
        // A failure returned in the result is reported, not rethrown, and leaves the stored config
        // as it was.
        result.fold(
            onFailure = {
                badgesReporter.reportParams(
                    BadgesLoadConfigError.INSTANCE,
                    ErrorMessage(it),
                    ErrorStackTrace(it),
                )
            }, onSuccess = {
                badgesStorage.saveRawConfig(it.data)
                badgesReporter.reportEvent(BadgesLoadConfigSuccess.INSTANCE)
            }
        )
    }
}
