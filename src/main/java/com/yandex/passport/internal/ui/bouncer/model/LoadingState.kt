package com.yandex.passport.internal.ui.bouncer.model

/** The loading screen; [extended] picks the one with a cancel button. */
data class LoadingState(@JvmField val extended: Boolean) : BouncerUi
