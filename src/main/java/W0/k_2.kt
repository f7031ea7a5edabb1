package W0

import kotlinx.serialization.json.Json

/**
 * The holder SlothTask kind 15 encodes an account backend JSON body with, under its shrunk name:
 * [c] is the backend's Json. RequestContinuation3's RequestRunner, whose JsonRequestBuilder takes
 * such a task as its body, may be this class; nothing in the tree builds one yet.
 */
class k_2(@JvmField val c: Json)
