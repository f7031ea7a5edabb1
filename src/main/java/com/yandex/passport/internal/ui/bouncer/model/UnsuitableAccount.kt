package com.yandex.passport.internal.ui.bouncer.model

/** The signed-in account does not pass the requested filter. */
object UnsuitableAccount : BouncerCommand
