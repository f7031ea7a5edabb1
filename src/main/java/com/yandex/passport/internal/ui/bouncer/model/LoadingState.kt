package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.ui.bouncer.model.middleware.TimeoutSignal

/**
 * The loading screen; [extended] picks the one with a cancel button. [timeout] fires when the
 * loading has taken too long.
 */
data class LoadingState(@JvmField val extended: Boolean, @JvmField val timeout: TimeoutSignal? = null) : BouncerUi
