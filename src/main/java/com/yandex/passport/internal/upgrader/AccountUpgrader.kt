package com.yandex.passport.internal.upgrader

import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.ContextUtils
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.UserInfoParams
import com.yandex.passport.internal.network.backend.requests.UserInfoResult
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenRequest

/**
 * Asks the backend to upgrade an account (complete its registration): [invoke] gives the page that
 * completes it.
 */
class AccountUpgrader(
    @JvmField val accountProvider: AccountProvider,
    @JvmField val request: UsingMasterTokenRequest,
    @JvmField val contextUtils: ContextUtils,
) {
    /**
     * The page that completes the account's registration: the completion URL of its user info's
     * complete status. A stored account missing, the request failing, or no such page is the
     * failure (SlothParamsBuilder then skips the finishing steps).
     */
    suspend operator fun invoke(uid: Uid): Result<CommonUrl> {
        val account = accountProvider.getAccount().findByUid(uid)
            ?: return Result.failure(NoAccountException(uid))
        @Suppress("UNCHECKED_CAST")
        val result = request.execute(UserInfoParams(uid.environment, account.masterToken)) as Result<UserInfoResult>
        return result.mapCatching { info ->
            val url = info.status?.completionUrl ?: throw IllegalStateException("No completion url for $uid")
            CommonUrl(url)
        }
    }
}
