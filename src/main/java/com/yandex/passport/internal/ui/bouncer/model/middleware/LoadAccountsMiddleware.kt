/*
 * Turns each LoadAccounts action into a fresh BouncerParameters. It loads the relevant accounts,
 * picks the current account from the login properties, and attaches badges and child-account lists
 * to each account. The use cases are called one after another, inside the account loop for badges
 * and children, so the cost grows with the number of accounts.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import android.text.TextUtils
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.badges.BadgeFilter
import com.yandex.passport.internal.badges.BadgesLoader
import com.yandex.passport.internal.badges.Params
import com.yandex.passport.internal.ui.bouncer.model.BouncerParameters
import com.yandex.passport.internal.ui.bouncer.model.CommonAccount
import com.yandex.passport.internal.ui.bouncer.model.LoadAccounts
import com.yandex.passport.internal.usecase.GetChildrenUseCase
import com.yandex.passport.internal.usecase.LoadAccountsUseCase
import com.yandex.passport.internal.usecase.LoadedAccounts
import com.yandex.passport.internal.usecase.ParentFilterParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.Middleware

internal class LoadAccountsMiddleware(
    private val loadAccountsUseCase: LoadAccountsUseCase,
    private val getChildrenInfoUseCase: GetChildrenUseCase,
    private val getAllowedBadgesUseCase: BadgesLoader,
    private val getBadgesForAccountUseCase: BadgeFilter,
) : Middleware {
    override fun invoke(actions: Flow<Any>): Flow<Any> {
        return actions
            .filterIsInstance<LoadAccounts>()
            .map { action: LoadAccounts ->
                buildAccountsState(action)
            }
    }

    /**
     * Builds one BouncerParameters per LoadAccounts action, always with isLoading set to true.
     * (isLoading is the parameters' isRelogin: a selected account falls back to its relogin screen.)
     */
    suspend fun buildAccountsState(action: LoadAccounts): BouncerParameters {
        // Later lookups use the loginProperties returned here, not the ones in the action.
        val loaded = loadAccountsUseCase.execute(action.loginProperties) as LoadedAccounts
        val accountsSnapshot = loaded.accountsSnapshot
        val accounts = loaded.relevantAccounts
        val loginProperties = loaded.loginProperties

        // A uid takes priority: if the uid is set but not in the snapshot, the result is null and
        // the loginHint is not tried.
        val currentAccount: PassportAccount? =
            if (loginProperties.uid != null) {
                accountsSnapshot.getAccountByUid(loginProperties.uid)
            } else {
                loginProperties.loginHint?.let { accountsSnapshot.getAccountByName(it) }
            }
        // Keyed by account name, with entries only for non-child accounts whose children lookup
        // returns a list.
        val childInfoMap: MutableMap<String, List<ParcelableAccount>> = mutableMapOf()
        // Fetched once per action and reused for every account.
        val allowedBadges = getAllowedBadgesUseCase.execute(Unit)
        val commonAccountList: List<CommonAccount> = accounts.accounts.map { account ->
            val passportAccount = account as PassportAccount
            // Badges are empty when no badges are allowed, when the account has no user info body,
            // or when the filter returns null.
            val badges = if (allowedBadges.isNotEmpty()) {
                accountsSnapshot.getAccountBuilder(passportAccount.androidAccount)
                    ?.userInfoBody
                    ?.let { rawUserInfo ->
                        getBadgesForAccountUseCase.execute(
                            Params(rawUserInfo, allowedBadges)
                        ) as List<*>?
                    } ?: emptyList<Any>()
            } else emptyList()

            // Child accounts are not searched for their own children.
            if (!passportAccount.userInfo.isChild) {
                getChildrenInfoUseCase.execute(
                    ParentFilterParams(
                        passportAccount.name,
                        passportAccount.uid.environment,
                        loginProperties.filter,
                    )
                ).let { @Suppress("UNCHECKED_CAST") ((it as lang.Result).value as? List<ParcelableAccount>) }?.let { childInfos ->
                    childInfoMap[passportAccount.name] = childInfos
                }
            }

            // Wraps the original account, not the cast one, with its badges.
            CommonAccount(account, badges)
        }.toList()

        // In the last argument, && binds tighter than ||. For example, a uid missing from the
        // snapshot with an empty loginHint gives false, while any non-empty loginHint gives true.
        return BouncerParameters(
            loginProperties,
            commonAccountList,
            childInfoMap,
            currentAccount,
            loginProperties.extendedProperties?.uid
                ?.let { accountsSnapshot.getAccountByUid(it) },
            true,
            loginProperties.uid != null && currentAccount != null ||
                    !TextUtils.isEmpty(loginProperties.loginHint),
        )
    }
}
