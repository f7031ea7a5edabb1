package com.yandex.passport.internal.entities

import com.yandex.passport.internal.Environment

/**
 * A login and password to sign in with in an environment, the avatar to show meanwhile, and the
 * captcha answer when the backend asked for one.
 */
data class UserCredentials(
    val environment: Environment,
    val login: String,
    val password: String,
    val avatarUrl: String?,
    val captcha: String? = null,
)
