package com.yandex.passport.internal.ui.account_upgrade

import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.PassportProperties

/** Choices the account screens make from the host's set-up. */
object AccountUpgradeFactory {
    /** The web screens take the fixed default size when the host asked for it. */
    @JvmStatic
    fun shouldUseDefaultSize(passportProperties: PassportProperties, loginProperties: LoginProperties): Boolean =
        passportProperties.useDefaultSizeLayout

    /** Whether the progress views of the sign-in screens use the default size. */
    @JvmStatic
    fun create(passportProperties: PassportProperties, loginProperties: LoginProperties): Boolean =
        shouldUseDefaultSize(passportProperties, loginProperties)

    /** The accounts the account picker ("mansion") lists, in the order given. */
    @JvmStatic
    fun createAccountList(accounts: List<*>): ArrayList<Any?> = ArrayList(accounts)
}
