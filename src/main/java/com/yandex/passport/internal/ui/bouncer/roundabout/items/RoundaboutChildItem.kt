package com.yandex.passport.internal.ui.bouncer.roundabout.items

import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.bouncer.model.ChildAccount

/**
 * A row of the account picker for a child account of one of the device's accounts (SimpleAccountItem
 * binds it): tapping it selects [selectedChild] with the [loginProperties]; the title is its display
 * name, the subtitle its display login, and the avatar is tinted for a Plus user.
 */
data class RoundaboutChildItem(
    @JvmField val selectedChild: ChildAccount,
    @JvmField val loginProperties: LoginProperties,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val avatarUrl: String?,
    @JvmField val avatarTinted: Boolean,
)
