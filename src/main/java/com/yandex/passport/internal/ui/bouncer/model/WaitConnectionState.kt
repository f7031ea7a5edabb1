package com.yandex.passport.internal.ui.bouncer.model

/** Shown while there is no network. */
object WaitConnectionState : BouncerUi
