package com.yandex.passport.internal.ui.bouncer.roundabout.items

import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.bouncer.model.ChildAccount

/** A row of the account picker for a child account of one of the device's accounts. */
data class RoundaboutChildItem(
    @JvmField val child: ChildAccount,
    @JvmField val loginProperties: LoginProperties,
    @JvmField val displayName: String,
    @JvmField val displayLogin: String,
    @JvmField val avatarUrl: String?,
    @JvmField val hasPlus: Boolean,
)
