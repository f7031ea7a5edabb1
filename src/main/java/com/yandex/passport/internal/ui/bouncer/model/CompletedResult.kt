package com.yandex.passport.internal.ui.bouncer.model

/**
 * The account the web login reported deleted is gone from the device too: the sign-in closes as
 * a web login finished without a result does (Dismissed, which the renderer ends as cancelled).
 * It was a result of its own that no branch of the renderer ended, so the screen stayed on its
 * loading slab.
 */
typealias CompletedResult = Dismissed
