package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.properties.LoginProperties

/**
 * The bouncer's whole state: the screen shown, the result once there is one, the parameters the
 * accounts were routed with, the phone number a web login stored, and the mode the route step
 * reads (BouncerMode).
 */
data class BouncerState(
    @JvmField val ui: BouncerUi = LoadingState(false),
    @JvmField val result: BouncerResult = SimpleResult.PENDING,
    @JvmField val loginProperties: LoginProperties? = null,
    @JvmField val parameters: BouncerParameters? = null,
    @JvmField val phoneNumber: String? = null,
    @JvmField val version: Int = 0,
    @JvmField val mode: BouncerMode = BouncerMode.DEFAULT,
)
