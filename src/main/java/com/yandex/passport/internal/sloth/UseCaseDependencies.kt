/*
 * Maps Sloth's use-case interface onto internal use cases. Each override turns Sloth-side
 * identities (Uid, AccountData) into internal ones, packs them with the other arguments into the
 * matching params class, and hands the call to one injected use case. Some use cases are run with
 * execute and others are invoked directly. No state is kept between calls.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.common.account.AccountData
import com.yandex.passport.common.account.Uid
import com.yandex.passport.internal.usecase.CurrentAccountAuthorizationUrlParams
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase
import com.yandex.passport.internal.usecase.LocaleReturnUrlParams
import com.yandex.passport.internal.usecase.RestoreUrlParams
import com.yandex.passport.internal.usecase.RetryPolicy
import com.yandex.passport.internal.usecase.RetryUseCase
import com.yandex.passport.internal.usecase.RetryingUseCase
import com.yandex.passport.internal.usecase.ScopeUrlParams
import com.yandex.passport.internal.usecase.ScopeUrlUseCase
import com.yandex.passport.internal.usecase.UrlUidParams
import com.yandex.passport.sloth.data.AuthSdk
import com.yandex.passport.sloth.dependencies.UseCaseProvider
import java.util.Locale

/**
 * Конкретная реализация интерфейса получения используемых юскейсов
 *
 * Implementation of use cases provider
 */
internal class UseCaseDependencies(
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val authQrRetryingUseCase: RetryUseCase,
    private val showAuthCodeRetryingUseCase: RetryPolicy,
    private val scopeUrlUseCase: ScopeUrlUseCase,
    private val userMenuUrlUseCase: RetryingUseCase
) : UseCaseProvider {
    /**
     * RestoreUrlParams takes the uid before the url. UrlUidParams below takes them the other way
     * round, so argument order must follow each params class.
     */
    override suspend fun showAuthCode(url: String, uid: Uid) = showAuthCodeRetryingUseCase.execute(
        RestoreUrlParams(
            uid.toInternalUid(),
            url
        )
    )

    override suspend fun authQr(url: String, uid: Uid) = authQrRetryingUseCase.execute(
        UrlUidParams(
            url,
            uid.toInternalUid()
        )
    )

    /**
     * Only the selected uid is converted. Client id, response type, force-confirm flag and caller
     * app id pass through unchanged, in this order.
     */
    override suspend fun getScopeUrl(authSdk: AuthSdk) = scopeUrlUseCase(
        ScopeUrlParams(
            authSdk.selectedUid.toInternalUid(),
            authSdk.clientId,
            authSdk.responseType,
            authSdk.forceConfirm,
            authSdk.callerAppId
        )
    )

    /**
     * The locale and return URL go through as given, together with the converted uid.
     */
    override suspend fun getAuthorizationUrl(uid: Uid, locale: Locale, returnUrl: String) = getAuthorizationUrlUseCase(
        LocaleReturnUrlParams(
            uid.toInternalUid(),
            locale,
            returnUrl
        )
    )

    /**
     * Only the environment derived from the account data and the return URL reach the use case. No
     * other account fields are passed.
     */
    override suspend fun getUserMenuUrl(accountData: AccountData, returnUrl: String) = userMenuUrlUseCase.execute(
        CurrentAccountAuthorizationUrlParams(accountData.toEnvironment(), returnUrl)
    )
}
