package com.yandex.passport.internal.upgrader

/**
 * What the account upgrade screen starts an upgrade (the completion of an account's registration)
 * with: the upgrader that asks the backend for it.
 */
class AccountUpgradeLaunchUseCase(@JvmField val accountUpgrader: AccountUpgrader)
