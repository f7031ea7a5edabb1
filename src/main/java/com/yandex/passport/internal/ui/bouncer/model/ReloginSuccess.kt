package com.yandex.passport.internal.ui.bouncer.model

/** A relogin that goes to the native login screens with [fallbackState]. */
data class ReloginSuccess(@JvmField val fallbackState: FallbackState) : BouncerCommand
