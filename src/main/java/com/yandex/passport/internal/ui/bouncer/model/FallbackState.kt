package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.properties.LoginProperties

/**
 * The native login screens, started for [existingAccount] or a new one. A final state closes the
 * bouncer when the user cancels it; otherwise cancelling goes back.
 */
data class FallbackState(
    @JvmField val loginProperties: LoginProperties,
    @JvmField val forceRelogin: Boolean,
    @JvmField val existingAccount: ParcelableAccount?,
    @JvmField val useSlothReauth: Boolean,
    @JvmField val forceUseSlothReauth: Boolean,
    @JvmField val isFinal: Boolean = false,
) : BouncerUi
