/*
 * Sends an SMS confirmation code for the given track on the IO dispatcher, reporting every outcome
 * through the callbacks carried in the params. Run and sendSmsCode both delegate to
 * performSmsCodeSending, which fetches a language and a country, builds the confirmation
 * parameters and calls the sending use case. Progress is switched on first and switched off before
 * each normal return.
 */
package com.yandex.passport.internal.usecase

import app.coroutines.CoroutineContextHolder
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.ContextUtils
import com.yandex.passport.internal.ui.ErrorMatchers

internal class SmsCodeRequestUseCase(
    private val smsCodeSendingUseCase: SendSmsCodeUseCase,
    private val contextUtils: ContextUtils,
    private val errors: ErrorMatchers,
    private val suggestedLanguageUseCase: GetSuggestedLanguageUseCase,
    private val countrySuggestionUseCase: CountrySuggestionUseCase,
    coroutineDispatchers: CoroutineDispatchers,
) : CoroutineContextHolder<SmsAuthParams, Unit>(coroutineDispatchers.ioDispatcher) {

    override suspend fun run(params: SmsAuthParams) = sendSmsCode(params)

    suspend fun sendSmsCode(params: SmsAuthParams) = performSmsCodeSending(params)

    suspend fun performSmsCodeSending(params: SmsAuthParams) {
        val currentTrack = params.track
        params.onProgress(true)

        // A failed language suggestion does not stop sending; the default language from
        // contextUtils is used instead.
        val language = try {
            suggestedLanguageUseCase.execute(
                TrackParams(currentTrack.environment, currentTrack.trackId)
            ).getOrThrow()
        } catch (e: Exception) {
            // Fallback if language fetching fails
            contextUtils.defaultLanguage()
        }

        // A country already in params skips the request; a failed suggestion reports the error,
        // clears progress and returns without sending.
        val country = params.country ?: try {
            countrySuggestionUseCase.execute(
                TrackParams(currentTrack.environment, currentTrack.trackId)
            ).getOrThrow()
        } catch (e: Exception) {
            params.onError(errors.toErrorInfo(e))
            params.onProgress(false)
            return
        }

        // Phone is left null for SMS login; otherwise a missing track phone number throws
        // IllegalStateException.
        val phone = if (params.authBySms) null else checkNotNull(currentTrack.phoneNumber) { "required phoneNumber is missing" }
        val smsParams = SmsConfirmParams(
            currentTrack.environment,
            currentTrack.trackId,
            phone,
            language,
            country,
            params.authBySms,
        )

        smsCodeSendingUseCase
            .execute(smsParams)
            .onSuccess { result ->
                if ((result as com.yandex.passport.internal.network.response.BaseResponse).canSkip()) {
                    params.onPhoneConfirmed(currentTrack)
                } else {
                    params.onSmsRequested(currentTrack, result)
                }
            }
            .onFailure {
                params.onError(errors.toErrorInfo(it))
            }

        params.onProgress(false)
    }
}
