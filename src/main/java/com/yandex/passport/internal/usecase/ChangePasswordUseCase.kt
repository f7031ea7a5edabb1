package com.yandex.passport.internal.usecase

import android.net.Uri
import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.common.LocaleDomainMapper
import com.yandex.passport.internal.network.BaseUrlDispatcher

/** The URL of the frontend's password change page, opened signed in as the account of the uid. */
class ChangePasswordUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val baseUrlDispatcher: BaseUrlDispatcher,
    private val uiLanguageProvider: UiLanguageProvider,
) : UseCase<UidParams, Result<CommonUrl>>(coroutineDispatchers.ioDispatcher) {

    override suspend fun execute(params: UidParams): Result<CommonUrl> {
        val locale = uiLanguageProvider.resolveLocale()
        val frontendUrl = baseUrlDispatcher.getFrontendUrl(params.uid.environment, LocaleDomainMapper.getCountryDomain(locale))
        val passwordUrl = Uri.parse(frontendUrl).buildUpon().appendEncodedPath("profile/password").build().toString()
        return getAuthorizationUrlUseCase(LocaleReturnUrlParams(params.uid, locale, passwordUrl))
    }
}
