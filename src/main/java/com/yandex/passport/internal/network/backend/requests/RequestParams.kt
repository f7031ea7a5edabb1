package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid

/** The environment and account a status request is made for. */
data class RequestParams(val environment: Environment, val uid: Uid)
