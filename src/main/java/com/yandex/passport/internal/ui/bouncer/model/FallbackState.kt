package com.yandex.passport.internal.ui.bouncer.model

import android.os.Parcelable
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.properties.LoginProperties

/**
 * The native login screens, started for [existingAccount] or a new one. A final state closes the
 * bouncer when the user cancels it; otherwise cancelling goes back. ActivityContract kind 5 starts
 * the screens with it: [masterAccounts] to pick from, [isAccountChangingAllowed] (as the relogin
 * takes [useSlothReauth] from the parameters' account-change flag, it defaults to that),
 * [externalAuthRequest] and [forceNative].
 */
data class FallbackState(
    @JvmField val loginProperties: LoginProperties,
    @JvmField val forceRelogin: Boolean,
    @JvmField val existingAccount: ParcelableAccount?,
    @JvmField val useSlothReauth: Boolean,
    @JvmField val forceUseSlothReauth: Boolean,
    @JvmField val isFinal: Boolean = false,
    @JvmField val masterAccounts: List<Any?> = emptyList(),
    @JvmField val isAccountChangingAllowed: Boolean = useSlothReauth,
    @JvmField val externalAuthRequest: Parcelable? = null,
    @JvmField val forceNative: Boolean = false,
) : BouncerUi
