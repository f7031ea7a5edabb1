package com.yandex.passport.internal.entities

import com.yandex.passport.internal.Environment

/** A login and password to sign in with in an environment, and the avatar to show meanwhile. */
data class UserCredentials(
    val environment: Environment,
    val login: String,
    val password: String,
    val avatarUrl: String?,
)
