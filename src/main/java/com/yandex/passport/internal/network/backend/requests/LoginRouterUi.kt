package com.yandex.passport.internal.network.backend.requests

import kotlinx.serialization.Serializable

/** A success answer as PassportResponseParser decodes it: its status. */
@Serializable
class LoginRouterUi(val status: String)
