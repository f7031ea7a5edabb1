package com.yandex.passport.internal.ui.bouncer.model

/** A wish the screen posts to the bouncer model through WishSource. */
interface BouncerMessage
