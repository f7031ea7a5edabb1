/*
 * Builds the URL of the frontend page where an account grants a client its scopes, then has
 * GetAuthorizationUrlUseCase wrap it so the page opens already signed in as that account.
 * ScopeUrlUseCase first resolves the UI locale, then builds the authorize URL on the frontend of
 * the uid's environment, and passes that URL on as the return URL.
 */
package com.yandex.passport.internal.usecase

import android.net.Uri
import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.common.LocaleDomainMapper
import com.yandex.passport.internal.core.tokens.ClientTokenDropper
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.BaseUrlDispatcher

/** Which client asks the account for which scopes, and whether to ask again when granted. */
data class ScopeUrlParams(
    val uid: Uid,
    val clientId: String,
    val responseType: String,
    val forceConfirm: Boolean,
    val callerAppId: String?,
)

/**
 * The URL of the frontend page where the account grants a client its scopes, opened signed in as
 * the account (through GetAuthorizationUrlUseCase).
 */
class ScopeUrlUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val uiLanguageProvider: UiLanguageProvider,
    private val baseUrlDispatcher: BaseUrlDispatcher,
    private val clientTokenDropper: ClientTokenDropper,
) : UseCase<ScopeUrlParams, Result<CommonUrl>>(coroutineDispatchers.ioDispatcher) {

    /**
     * Only the part done inside GetAuthorizationUrlUseCase comes back as a failed result; anything
     * thrown before that call reaches the caller as an exception.
     */
    override suspend fun execute(params: ScopeUrlParams): Result<CommonUrl> {
        // One locale drives both the frontend's country domain here and the tld that
        // GetAuthorizationUrlUseCase puts on the auth URL, so the two agree.
        val locale = uiLanguageProvider.resolveLocale()
        val frontendUrl = baseUrlDispatcher.getFrontendUrl(params.uid.environment, LocaleDomainMapper.getCountryDomain(locale))
        // Example: response type token, client abc, no caller app gives
        // ".../authorize?response_type=token&client_id=abc&force_confirm=false"; origin is
        // appended only when callerAppId is non-null.
        val scopeUrl = Uri.parse(frontendUrl).buildUpon()
            .appendEncodedPath("authorize")
            .appendQueryParameter("response_type", params.responseType)
            .appendQueryParameter("client_id", params.clientId)
            .appendQueryParameter("force_confirm", params.forceConfirm.toString())
            .apply { params.callerAppId?.let { appendQueryParameter("origin", it) } }
            .build()
            .toString()
        return getAuthorizationUrlUseCase(LocaleReturnUrlParams(params.uid, locale, scopeUrl))
    }
}
