package com.yandex.passport.internal.ui.account_upgrade

import com.yandex.passport.api.LoginResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Hands the sign-in's result to the upgrader activity, off the main thread.
 */
class UpgradeResultCoroutine(
    private val activity: AccountUpgraderActivity,
    private val loginResult: LoginResult,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { AccountUpgraderActivity.processUpgrade(activity, loginResult, it) }
    }
}
