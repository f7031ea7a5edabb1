package com.yandex.passport.internal.upgrader

import com.yandex.passport.api.PassportApiEnum
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.ContextUtils
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.AccountInfoFetchRequest
import com.yandex.passport.internal.network.backend.requests.UserInfoParams
import com.yandex.passport.internal.network.backend.requests.UserInfoResult
import com.yandex.passport.internal.report.StatusActualize
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter
import kotlinx.coroutines.withContext

/**
 * Asks the backend for an account's upgrade status (the account info request) and keeps it in the
 * account's stash, reported as the status actualized (account_upgrade.status.actualize) with the uid.
 */
class GetUpgradeStatusUseCase(
    @JvmField val dispatchers: CoroutineDispatchers,
    @JvmField val accountsRetriever: AccountProvider,
    @JvmField val accountInfoRequest: AccountInfoFetchRequest,
    @JvmField val contextUtils: ContextUtils,
    @JvmField val stashUpdater: UpgradeStatusStashUpdater,
    @JvmField val reporter: FeatureGatedReporter,
) {
    /**
     * The stored account's upgrade status as the backend gives it now, read from its user info's
     * complete status (completion required: REQUIRED, recommended: NEEDED, else NOT_NEEDED) and kept
     * in its stash. [requestKind] is the kind of request the caller reports it under (3 for a
     * remote read, 2 for a relevance check). A missing account or a failed request is the failure.
     */
    suspend fun execute(uid: Uid, requestKind: Int): Result<PassportApiEnum> = withContext(dispatchers.ioDispatcher) {
        val account = accountsRetriever.getAccount().findByUid(uid)
            ?: return@withContext Result.failure(NoAccountException(uid))
        @Suppress("UNCHECKED_CAST")
        val result = accountInfoRequest.execute(UserInfoParams(uid.environment, account.masterToken)) as Result<UserInfoResult>
        result.map { info ->
            val upgradeStatus = info.upgradeStatus() ?: PassportApiEnum.NOT_NEEDED
            stashUpdater.update(account, upgradeStatus)
            reporter.reportUid(StatusActualize.INSTANCE, uid)
            upgradeStatus
        }
    }
}

/** The answer's completion status as an upgrade status; none when the answer has no status. */
internal fun UserInfoResult.upgradeStatus(): PassportApiEnum? = status?.let {
    when {
        it.isCompletionRequired -> PassportApiEnum.REQUIRED
        it.isCompletionRecommended -> PassportApiEnum.NEEDED
        else -> PassportApiEnum.NOT_NEEDED
    }
}
