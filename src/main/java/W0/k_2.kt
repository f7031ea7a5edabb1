package W0

import kotlinx.serialization.json.Json

/**
 * The account backend's JSON-body request factory, as SlothTask kind 15 reads it: [c] is the
 * kotlinx Json the request's body (network.backend.requests.Y0_2) is written with, the body
 * JsonRequestBuilder sends. No request in the tree builds one yet.
 */
class k_2(@JvmField val c: Json)
