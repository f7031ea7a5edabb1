package com.yandex.passport.internal.network.backend.requests

import kotlinx.serialization.Serializable

/** A success answer as ResponseParser decodes it: its status; the rest is read from the raw body. */
@Serializable
class ValidateResponse(val status: String)
