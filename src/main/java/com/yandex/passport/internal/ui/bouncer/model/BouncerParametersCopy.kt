package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.properties.LoginProperties

/**
 * The copy Kotlin callers make of the parameters with named arguments: the login properties and
 * the accounts may be replaced, every other field is kept (BouncerParameters.copy$default).
 */
fun BouncerParameters.copy(
    loginProperties: LoginProperties = this.loginProperties,
    accounts: List<*> = this.accounts,
): BouncerParameters = BouncerParameters.`copy$default`(this, loginProperties, accounts, 0)
