package com.yandex.passport.internal.ui.bouncer.model

/** Shown when the chosen account does not suit the requested filter. */
object WrongAccountState : BouncerUi
