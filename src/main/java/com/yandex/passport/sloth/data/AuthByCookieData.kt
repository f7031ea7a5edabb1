package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountData

/** The cookies a web page signed in with, for the account environment and return URL. */
data class AuthByCookieData(val accountData: AccountData, val returnUrl: String, val cookies: String)
