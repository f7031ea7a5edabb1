package com.yandex.passport.internal.usecase

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.LoginController
import com.yandex.passport.internal.ui.ErrorMatchers
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Starts a sign-in again for a known account (the relogin screen): its outcomes come out of
 * [resultFlow], which the relogin view model collects from its start.
 */
internal open class StartAuthorizationUseCase(
    @JvmField val loginController: LoginController,
    @JvmField val errorMatchers: ErrorMatchers,
    @JvmField val getSuggestedLanguageUseCase: GetSuggestedLanguageUseCase,
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
) {
    @JvmField
    val resultFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}

/** The component's name for [StartAuthorizationUseCase] (BouncerModelProvider kind 10). */
internal class LoginFlowUseCase(
    loginController: LoginController,
    errorMatchers: ErrorMatchers,
    getSuggestedLanguageUseCase: GetSuggestedLanguageUseCase,
    coroutineDispatchers: CoroutineDispatchers,
) : StartAuthorizationUseCase(loginController, errorMatchers, getSuggestedLanguageUseCase, coroutineDispatchers)
