package com.yandex.passport.internal.ui.bouncer.model

/**
 * The screen the bouncer shows. Not sealed: ErrorState, written in Java, implements it too, and
 * javac lets no Java class into a sealed Kotlin interface.
 */
interface BouncerUi
