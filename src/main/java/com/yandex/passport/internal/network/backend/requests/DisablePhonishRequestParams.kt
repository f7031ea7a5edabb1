package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid

/** The phonish account whose sign-in by master token is turned off; the token authorizes it. */
data class DisablePhonishRequestParams(val environment: Environment, val uid: Uid, val token: String)
