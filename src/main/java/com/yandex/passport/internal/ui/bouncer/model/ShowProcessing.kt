package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.entities.Uid

/** The account [uid] was deleted on the web side: show the loading screen while it is processed. */
data class ShowProcessing(@JvmField val uid: Uid) : BouncerCommand
