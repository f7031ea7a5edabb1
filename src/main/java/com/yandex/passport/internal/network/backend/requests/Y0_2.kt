package com.yandex.passport.internal.network.backend.requests

import kotlinx.serialization.Serializable

/**
 * The body of an account backend JSON request, under its shrunk name: SlothTask kind 15 encodes
 * it with the backend's Json. The tree names none of its fields.
 */
@Serializable
class Y0_2
