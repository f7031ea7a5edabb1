package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.common.LocaleDomainMapper
import com.yandex.passport.internal.entities.UidFactory
import com.yandex.passport.internal.helper.AuthUrlProvider
import com.yandex.passport.internal.properties.AuthorizationUrlPropertiesBuilder

/**
 * The URL that opens [LocaleReturnUrlParams.returnUrl] signed in as the account of the uid, on
 * the country domain of the locale; a failure (no such account, a backend error) is the result.
 */
class GetAuthorizationUrlUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val authUrlProvider: AuthUrlProvider,
) : UseCase<LocaleReturnUrlParams, Result<CommonUrl>>(coroutineDispatchers.ioDispatcher) {

    override suspend fun execute(params: LocaleReturnUrlParams): Result<CommonUrl> = runCatching {
        val builder = AuthorizationUrlPropertiesBuilder()
        builder.uid = UidFactory.from(params.uid)
        builder.returnUrl = params.returnUrl
        builder.tld = LocaleDomainMapper.getCountryDomain(params.locale)
        CommonUrl(authUrlProvider.getAuthorizationUrl(builder.build()).toString())
    }
}
