package com.yandex.passport.internal.ui.sloth.authsdk

/** The auth SDK web screen was closed without a token. */
object CancelledState : SlothState
