package com.yandex.passport.internal.ui.bouncer.roundabout.items

import com.yandex.passport.api.Theme
import com.yandex.passport.internal.account.ParcelableAccount

/** A plain row of the account picker: an account shown by its login only. */
data class RoundaboutItemData(
    @JvmField val account: ParcelableAccount,
    @JvmField val title: String?,
    @JvmField val theme: Theme,
)
