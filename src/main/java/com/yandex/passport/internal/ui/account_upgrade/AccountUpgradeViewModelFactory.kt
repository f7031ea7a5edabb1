package com.yandex.passport.internal.ui.account_upgrade

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** The store a screen's view model lives in: the activity's own (kind 23, the web card). */
class AccountUpgradeViewModelFactory(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
