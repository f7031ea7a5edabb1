package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.LoginController
import com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest
import com.yandex.passport.internal.network.backend.requests.token.TokenDefaults

/**
 * Starts a phone registration (the phone number screen holds it): the login controller, the error
 * matchers, the SMS code sending, the language suggestion and the phone number check it runs on.
 */
internal class StartRegistrationUseCase(
    @JvmField val loginController: LoginController,
    @JvmField val errorMatchers: TokenDefaults,
    @JvmField val sendSmsCodeUseCase: SendSmsCodeUseCase,
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val getSuggestedLanguageUseCase: GetSuggestedLanguageUseCase,
    @JvmField val validatePhoneNumberRequest: ValidatePhoneNumberRequest,
)
