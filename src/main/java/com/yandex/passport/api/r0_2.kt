package com.yandex.passport.api

import com.yandex.passport.internal.PassportAccount

/**
 * What the account picker opens with to upgrade a phonish account (PassportActivityContract mode
 * 10): the account, and whether the native account chooser is to be used over the web one.
 */
class r0_2(
    @JvmField val account: PassportAccount,
    @JvmField val forceNativeAccountChooser: Boolean,
)
