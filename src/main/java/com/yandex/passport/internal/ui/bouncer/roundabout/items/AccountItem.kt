package com.yandex.passport.internal.ui.bouncer.roundabout.items

import com.yandex.passport.api.Theme
import com.yandex.passport.internal.PassportAccount

/**
 * A full row of the account picker (AccountWithBadgesItem binds it): the avatar, the title (the
 * display name), the [name] a named account shows under it, the [subtitle] (its display login),
 * whether the avatar is tinted (the Plus mark), the [kind] the subtitle follows, and the badges.
 */
data class AccountItem(
    @JvmField val account: PassportAccount,
    @JvmField val title: String,
    @JvmField val name: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val subtitle: String?,
    @JvmField val avatarTinted: Boolean,
    @JvmField val kind: RoundaboutBadgeType,
    @JvmField val theme: Theme,
    @JvmField val badges: List<*>,
)
