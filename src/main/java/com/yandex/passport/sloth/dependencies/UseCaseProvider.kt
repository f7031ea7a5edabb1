package com.yandex.passport.sloth.dependencies

import com.yandex.passport.common.account.AccountData
import com.yandex.passport.common.account.Uid
import com.yandex.passport.sloth.data.AuthByCookieData
import com.yandex.passport.sloth.data.AuthSdk
import java.util.Locale

/** The host's URL use cases the web pages need. */
interface UseCaseProvider {
    suspend fun showAuthCode(url: String, uid: Uid): Any?

    suspend fun authQr(url: String, uid: Uid): Any?

    suspend fun getScopeUrl(authSdk: AuthSdk): Any?

    suspend fun getAuthorizationUrl(uid: Uid, locale: Locale, returnUrl: String): Any?

    suspend fun getUserMenuUrl(accountData: AccountData, returnUrl: String): Any?
}

/** The analytics parameters the web pages are opened with. */
interface AnalyticsProvider {
    suspend fun getAnalyticsParams(): Map<String, String>

    suspend fun getAnalyticsValue(): String?
}

/** Signs in with the cookies the web page got. */
interface AuthByCookieDependencies {
    suspend fun authorizeByCookie(response: AuthByCookieData, trackId: String, locationId: Long?): Any?
}
