package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.response.LoginResponse
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer
import com.yandex.passport.internal.report.PasswordSuccess
import com.yandex.passport.internal.report.ReportParameter
import com.yandex.passport.internal.report.reporters.ResultReporter
import com.yandex.passport.internal.report.reporters.UidTrackReporter

class TrackedBackend(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    resultTransformer: BundleEntityReader,
    private val requestFactory: AuthRequestExecutor,
    private val authorizationReporter: UidTrackReporter
) : BackendRequests<PasswordParams, LoginResponse>(
    coroutineDispatchers = coroutineDispatchers,
    okHttpRequestUseCase = okHttpRequestUseCase,
    resultReporter = backendReporter,
    responseTransformer = SerializedResponseTransformer(
        UserInfoJsonTransformer(0),
        ErrorResponse.Companion.serializer()
    ),
    resultTransformer = resultTransformer,
) {
    override fun getRequestFactory(): RequestFactoryBase<PasswordParams, LoginResponse> =
        requestFactory

    // Reports the track id once the request has completed
    override suspend fun execute(params: PasswordParams) = super.execute(params).also {
        // This runs only when super.execute returns normally. If it throws, the also block
        // is skipped and nothing is reported. The reported value is the trackId from the input
        // params, not one taken from the response.
        authorizationReporter.reportParams(PasswordSuccess.INSTANCE, ReportParameter(params.trackId, 0))
    }
}
