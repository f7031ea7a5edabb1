package com.yandex.passport.internal.ui.bouncer.roundabout.items

import com.yandex.passport.api.Theme
import com.yandex.passport.internal.PassportAccount

/** A full row of the account picker: avatar, names, Plus mark and badges. */
data class AccountItem(
    @JvmField val account: PassportAccount,
    @JvmField val displayName: String,
    @JvmField val publicName: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val displayLogin: String?,
    @JvmField val hasPlus: Boolean,
    @JvmField val badge: RoundaboutBadgeType,
    @JvmField val theme: Theme,
    @JvmField val badges: List<*>,
)
