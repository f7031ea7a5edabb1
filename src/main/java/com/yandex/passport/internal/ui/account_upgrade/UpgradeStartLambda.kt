package com.yandex.passport.internal.ui.account_upgrade

import android.content.Intent
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope

/**
 * The upgrader screen's start: the launch use case's state decides it. The account's completion
 * page opens in the web login screen (whose result comes back through SwitchCallback 0); without
 * that page the screen ends with the failure (result 13 with the "exception").
 */
class UpgradeStartLambda(private val activity: AccountUpgraderActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val state = activity.viewModel.accountUpgradeLaunchUseCase.execute(activity.extras)) {
            // Opened once the screen is in front: a device refuses a start from the background
            // (was: launched at once, so a page found after the user left was never shown).
            is StartSlothState -> activity.lifecycle.withStarted {
                activity.started = true
                activity.slothLauncher.launch(state.slothParams)
            }
            is FailedState -> {
                activity.setResult(13, Intent().putExtra("exception", state.throwable))
                activity.finish()
            }
        }
    }
}
