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
    suspend fun getAuthCheckResult(uid: Uid): AuthCheckResult? =
        runCatching { getChallengeUseCase.execute(uid) }.getOrNull()

    /** The page that passes the challenge the backend asked for. */
    fun getWebChallenge(uid: Uid, authNeeded: AuthNeeded): WebData? =
        WebData(authNeeded.url) {}
}
