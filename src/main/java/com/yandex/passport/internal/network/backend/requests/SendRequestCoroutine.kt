package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.internal.network.backend.BackendRequests

class SendRequestCoroutine(
    private val useCase: UsingMasterTokenRequest,
    private val requestData: RequestData,
) {
    /**
     * Delegates entirely to BackendRequests with the use case and data fixed at construction.
     */
    suspend fun execute() =
        BackendRequests.requestUsingMasterToken(useCase, requestData)
}
