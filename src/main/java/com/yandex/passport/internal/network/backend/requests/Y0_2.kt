package com.yandex.passport.internal.network.backend.requests

import kotlinx.serialization.Serializable

/**
 * The JSON body of the account backend's JSON-body requests, as SlothTask kind 15 encodes it with
 * W0.k_2's Json for JsonRequestBuilder. No request in the tree builds one, so no field of it is
 * known.
 */
@Serializable
class Y0_2
