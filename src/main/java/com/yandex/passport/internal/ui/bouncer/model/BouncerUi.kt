package com.yandex.passport.internal.ui.bouncer.model

/** The screen the bouncer shows; ErrorState is the one written in Java. */
sealed interface BouncerUi
