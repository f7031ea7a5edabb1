package com.yandex.passport.sloth.dependencies

import com.yandex.passport.common.account.AccountData

/** The web login's base URL (scheme and host) for an account environment. */
interface BaseUrlProvider {
    suspend fun getBaseUrl(accountData: AccountData): String

    /** The URL a signed-in page goes back to (the frontend's page that closes the web view). */
    fun getReturnUrl(accountData: AccountData): String
}
