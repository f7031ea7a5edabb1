package com.yandex.passport.internal.ui.account_upgrade

import com.yandex.passport.api.Empty
import com.yandex.passport.api.LoggedIn
import com.yandex.passport.api.LoginResult
import com.yandex.passport.internal.di.PassportDiHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Hands the sign-in's result to the upgrader activity, off the main thread. A completion page that
 * finished its flow upgraded the account: the component's upgrade success use case first stashes
 * its status as NOT_NEEDED (was: nothing ran it, and the account kept the status its sign-in
 * stashed, NEEDED, after the upgrade).
 */
class UpgradeResultCoroutine(
    private val activity: AccountUpgraderActivity,
    private val loginResult: LoginResult,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (loginResult is LoggedIn || loginResult is Empty) {
            runCatching { PassportDiHolder.getPassportProcessGlobalComponent().getAccountUpgradeSuccessUseCase()(activity.extras.uid) }
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { AccountUpgraderActivity.processUpgrade(activity, loginResult, it) }
    }
}
