/*
 * Sends an SMS confirmation code by building a request body from the confirmation params plus this
 * app's id, then running it through the injected typed request and returning its result; execute
 * only delegates to sendSmsCode, on the main dispatcher.
 */
package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.network.backend.requests.SmsCodeSendingRequestBody
import com.yandex.passport.internal.network.backend.requests.TypedRequest
import javax.inject.Inject

internal class SendSmsCodeUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val smsCodeSendingRequest: TypedRequest,
    private val applicationDetailsProvider: ApplicationDetailsProvider
) : UseCase<SmsConfirmParams, Result<Any>>(coroutineDispatchers.mainDispatcher) {

    override suspend fun execute(params: SmsConfirmParams): Result<Any> =
        sendSmsCode(params)

    // Its resume frame (SendSmsCodeContinuation) calls it by this name, which a Result return would mangle.
    @JvmName("sendSmsCode")
    suspend fun sendSmsCode(params: SmsConfirmParams): Result<Any> {
        V1.d_2.c(3, null, "execute", 8)
        // Arguments are positional, so their order must match the body's parameters; only the
        // application id comes from outside params.
        val request = SmsCodeSendingRequestBody(
            params.environment,
            params.trackId,
            params.phoneNumber,
            params.language,
            params.country,
            applicationDetailsProvider.getApplicationId(),
            params.confirmMethod,
            params.authBySms
        )

        // The request's outcome is returned unchanged, and its type argument is not checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        return smsCodeSendingRequest.execute(request) as Result<Any>
    }

}
