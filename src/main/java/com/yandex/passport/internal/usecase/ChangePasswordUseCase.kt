package com.yandex.passport.internal.usecase

import android.net.Uri
import app.coroutines.UseCase
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.common.LocaleDomainMapper
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.entities.UidFactory
import com.yandex.passport.internal.helper.AuthUrlProvider
import com.yandex.passport.internal.network.client.ClientsByEnvironment
import com.yandex.passport.internal.properties.AuthorizationUrlPropertiesBuilder

/**
 * The URL of the frontend's password change page, opened signed in as the account of the uid.
 * Built with what the component passes (RequestUseCaseFactory kind 23): the accounts, the
 * environments' clients, the UI language, the country domain resolver and the auth URL helper.
 */
class ChangePasswordUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountsRetriever: AccountProvider,
    private val clientChooser: ClientsByEnvironment,
    private val uiLanguageProvider: UiLanguageProvider,
    private val tldResolver: LocaleDomainMapper,
    private val personProfileHelper: AuthUrlProvider,
) : UseCase<UidParams, Result<CommonUrl>>(coroutineDispatchers.ioDispatcher) {

    override suspend fun run(params: UidParams): Result<CommonUrl> = runCatching {
        val uid = params.uid
        accountsRetriever.getAccount().findAccount(uid) ?: throw NoAccountException(uid)
        val locale = uiLanguageProvider.resolveLocale()
        val frontendUrl = clientChooser.getWebClient(uid.environment).getFrontendBaseUrl()
        val passwordUrl = Uri.parse(frontendUrl).buildUpon().appendEncodedPath("profile/password").build().toString()
        val builder = AuthorizationUrlPropertiesBuilder()
        builder.uid = UidFactory.from(uid)
        builder.returnUrl = passwordUrl
        builder.tld = LocaleDomainMapper.getCountryDomain(locale)
        CommonUrl(personProfileHelper.getAuthorizationUrl(builder.build()).toString())
    }
}
