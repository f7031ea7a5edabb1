package com.yandex.passport.internal.ui.bouncer.model

/** The account the web login reported deleted is gone from the device too. */
object CompletedResult : BouncerResult
