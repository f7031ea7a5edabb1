package com.yandex.passport.internal.ui.challenge

import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.network.BaseUrlDispatcher
import com.yandex.passport.internal.report.reporters.BaseReporter
import com.yandex.passport.internal.ui.common.web.WebData
import com.yandex.passport.internal.usecase.AuthCheckResult
import com.yandex.passport.internal.usecase.AuthNeeded
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase
import com.yandex.passport.internal.usecase.GetChallengeUseCase
import com.yandex.passport.internal.usecase.LocaleReturnUrlParams

/**
 * Asks the backend whether an account must pass a challenge before a sensitive action (logout,
 * delete, switch), and turns an AuthNeeded answer into the web page that passes it.
 */
class ChallengeHelper(
    val baseUrlDispatcher: BaseUrlDispatcher,
    val getChallengeUseCase: GetChallengeUseCase,
    val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    val uiLanguageProvider: UiLanguageProvider,
    val flagRepository: FlagRepository,
    @JvmField val reporter: BaseReporter,
) {
    /** The backend's answer for the account, or null when it could not be had. */
    suspend fun getAuthCheckResult(uid: Uid): AuthCheckResult? = handle(uid)

    suspend fun handle(uid: Uid): AuthCheckResult? =
        runCatching { getChallengeUseCase.execute(uid) }.getOrNull()

    /** The page that passes the challenge the backend asked for, signed in as the account. */
    suspend fun getWebChallenge(uid: Uid, authNeeded: AuthNeeded): WebData? =
        WebData(resolveUrl(uid, authNeeded.url)) {}

    /** The url behind the account's authorization (so the page opens signed in), or the url itself. */
    suspend fun resolveUrl(uid: Uid, url: String): String = fetchUrl(uid, url) ?: url

    /** The authorization URL that leads the account to returnUrl; null when the backend gave none. */
    suspend fun fetchUrl(uid: Uid, returnUrl: String): String? =
        getAuthorizationUrlUseCase(
            LocaleReturnUrlParams(uid, uiLanguageProvider.resolveDefaultLocale(), returnUrl)
        ).getOrNull()?.urlString
}
