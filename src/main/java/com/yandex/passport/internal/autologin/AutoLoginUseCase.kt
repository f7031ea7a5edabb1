package com.yandex.passport.internal.autologin

import app.coroutines.UseCase
import kotlinx.coroutines.runBlocking
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.badges.BadgeFilter
import com.yandex.passport.internal.badges.BadgesLoader
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.report.reporters.ErrorReporter
import com.yandex.passport.internal.storage.PreferenceStorage
import com.yandex.passport.internal.usecase.AccountParams
import com.yandex.passport.internal.usecase.GetClientTokenUseCase

/**
 * Signs in without asking: picks an account of the request whose master token still gives a
 * client token (the token the host's credentials get for it). An account the host turned
 * auto-login off for (its per-account flag, the legacy IsAutoLoginDisabled / SetAutoLoginDisabled
 * methods; PayLinkViewModel clears it before it signs in) is skipped.
 * A request the mode does not allow, or one where no account works, ends in a failure.
 */
internal class AutoLoginUseCase(
    dispatchers: CoroutineDispatchers,
    private val preferenceStorage: PreferenceStorage,
    private val properties: PassportProperties,
    private val reporter: ErrorReporter,
    private val accountsRetriever: AccountsRetriever,
    private val badgesLoader: BadgesLoader,
    private val badgeFilter: BadgeFilter,
    private val getClientTokenUseCase: GetClientTokenUseCase,
) : UseCase<AutoLoginRequest, Result<PassportAccount?>>(dispatchers.ioDispatcher) {

    override suspend fun execute(params: AutoLoginRequest): Result<PassportAccount?> {
        val accounts = params.accounts
        if (accounts.isEmpty()) {
            return Result.failure(IllegalStateException("No accounts to sign in with"))
        }
        if (params.mode == AutoLoginRequest.EXACTLY_ONE && accounts.size != 1) {
            return Result.failure(IllegalStateException("Auto login needs exactly one account, found ${accounts.size}"))
        }
        var lastError: Throwable? = null
        for (account in accounts) {
            if (!account.masterToken.isValid() || preferenceStorage.forUid(account.uid).accountFlag) continue
            val token = getClientTokenUseCase.execute(AccountParams(account, null, false))
            if (token.isSuccess) return Result.success(account)
            lastError = token.exceptionOrNull()
        }
        return Result.failure(lastError ?: IllegalStateException("No account can be signed in"))
    }

    /** For a caller on a worker thread: the signed-in account, or the failure thrown. */
    fun runSync(params: AutoLoginRequest): PassportAccount? = runBlocking { execute(params) }.getOrThrow()
}
