package com.yandex.passport.internal.ui.bouncer.model

/** The web login finished without a result; the bouncer closes as cancelled. */
object Dismissed : BouncerResult
