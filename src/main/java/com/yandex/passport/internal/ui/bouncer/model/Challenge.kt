package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.entities.Uid

/** A challenge for the account [uid] with the data the challenge screen shows. */
data class Challenge(
    @JvmField val uid: Uid,
    @JvmField val data: Any,
) : BouncerUi
