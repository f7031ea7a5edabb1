package com.yandex.passport.internal.network.response

/** A way of signing in the backend offers for an identifier; value is its name in the answer. */
enum class AuthMethod(val value: String) {
    PASSWORD("password"),
    MAGIC_LINK("magic_link"),
}
