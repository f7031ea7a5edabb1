package com.yandex.passport.internal.ui.bouncer.model

/** The wishes without data that the bouncer's screens post. */
enum class WishKind : BouncerMessage {
    CLOSE,
    GO_BACK,
    CANCEL,
    CHOOSE_ANOTHER_ACCOUNT,
    ADD_NEW,
    FIRST,
    SECOND,
    DEFAULT,
    RETRY,
}
