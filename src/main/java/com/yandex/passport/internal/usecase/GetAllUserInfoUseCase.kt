package com.yandex.passport.internal.usecase

import app.coroutines.CoroutineContextHolder
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.network.backend.requests.UserInfoParams
import com.yandex.passport.internal.network.backend.requests.UserInfoResult
import com.yandex.passport.internal.network.backend.requests.UsingMasterTokenRequest
import com.yandex.passport.internal.rotation.TokenRotator
import com.yandex.passport.internal.upgrader.upgradeStatus

/** Whose user info to fetch: location, master token, environment, UI language and last eTag. */
data class CurrentExists(
    val locationId: Long,
    val masterToken: MasterToken,
    val environment: Environment,
    val language: String,
    val eTag: String?,
)

/**
 * Everything the user info answer gives for an account: its user info, a new master token when
 * the backend rotated it, the family members, and the upgrade status when one is known.
 */
class AllUserInfo(
    val userInfo: UserInfo,
    val masterToken: MasterToken?,
    val items: List<*>,
    val upgradeStatus: Enum<*>? = null,
)

/**
 * Fetches an account's user info with its master token (through UsingMasterTokenRequest); built
 * with the token rotator the component passes (DependencyFactory kind 26).
 */
class GetAllUserInfoUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val usingMasterTokenRequest: UsingMasterTokenRequest,
    private val accountsRetriever: AccountProvider,
    private val flagRepository: FlagRepository,
    private val tokenRotator: TokenRotator,
) : CoroutineContextHolder<CurrentExists, Result<AllUserInfo>>(coroutineDispatchers.ioDispatcher) {

    override suspend fun run(params: CurrentExists): Result<AllUserInfo> {
        @Suppress("UNCHECKED_CAST")
        val result = usingMasterTokenRequest.execute(
            UserInfoParams(params.environment, params.masterToken, params.eTag)
        ) as Result<UserInfoResult>
        // The answer's completion status is the account's upgrade status (as GetUpgradeStatusUseCase
        // reads it), which FetchMasterAccountUseCase keeps in the stash of the account it signs in.
        return result.map { AllUserInfo(it.userInfo, null, it.members, it.upgradeStatus()) }
    }
}
