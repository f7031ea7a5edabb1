package com.yandex.passport.internal.network

import com.yandex.passport.common.account.AccountData
import com.yandex.passport.internal.sloth.toEnvironment
import com.yandex.passport.sloth.dependencies.BaseUrlProvider

/** The web login's base URL: the frontend URL the dispatcher gives for the account's environment. */
class SlothBaseUrlProviderImpl(private val baseUrlDispatcher: BaseUrlDispatcher) : BaseUrlProvider {
    override suspend fun getBaseUrl(accountData: AccountData): String =
        baseUrlDispatcher.getFrontendUrl(accountData.toEnvironment(), null)

    override fun getReturnUrl(accountData: AccountData): String =
        baseUrlDispatcher.getCloseWebviewUrl(accountData.toEnvironment(), null)
}
