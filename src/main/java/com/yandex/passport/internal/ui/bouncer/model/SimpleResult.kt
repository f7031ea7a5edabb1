package com.yandex.passport.internal.ui.bouncer.model

/** The results that carry no data; PENDING while the bouncer still shows a screen. */
enum class SimpleResult : BouncerResult {
    PENDING,
    CANCELLED,
    EMPTY,
    DECLINED,
}
