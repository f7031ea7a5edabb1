package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.properties.LoginProperties

/** The account picker with the device's accounts. */
data class Roundabout(
    @JvmField val loginProperties: LoginProperties,
    @JvmField val items: List<AccountItem>,
) : BouncerUi
