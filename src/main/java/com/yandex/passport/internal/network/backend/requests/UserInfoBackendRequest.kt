/*
 * Fetches user info: the inherited request uses UserInfoBackendRequestFactory to build the call,
 * sends it through the network use case and decodes the body with UserInfoResult's serializer.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.network.backend.SerializedBackendRequest
import com.yandex.passport.internal.report.UserInfoReportEvent
import com.yandex.passport.internal.report.reporters.ResultReporter

internal class UserInfoBackendRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    private val backendReporter: ResultReporter,
    private val requestFactory: UserInfoBackendRequestFactory,
) : SerializedBackendRequest<UserInfoParams, UserInfoResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    UserInfoResult.Companion.serializer()
) {
    override fun getRequestFactory() = requestFactory

    override suspend fun execute(params: UserInfoParams): kotlin.Result<UserInfoResult> {
        return request(params).also {
            // Every outcome, including a failed Result, is reported as UserInfoReportEvent before
            // the same Result is returned to the caller.
            backendReporter.reportEventResult(it, UserInfoReportEvent)
        }
    }
}
