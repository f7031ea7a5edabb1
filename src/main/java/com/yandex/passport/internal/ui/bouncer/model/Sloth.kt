package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.sloth.data.SlothDataRepository

/** The web login screen, with the parameters it was started with and its running controller. */
data class Sloth(
    @JvmField val params: SlothDataRepository,
    @JvmField val controller: Any,
) : BouncerUi
