package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.entities.Uid

/** Go straight to the account [uid] instead of showing the account list. */
data class RouteToAccount(
    @JvmField val parameters: BouncerParameters,
    @JvmField val uid: Uid,
    @JvmField val canGoBack: Boolean,
) : BouncerCommand
