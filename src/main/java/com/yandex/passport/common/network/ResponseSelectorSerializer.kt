package com.yandex.passport.common.network

import kotlinx.serialization.KSerializer
import na.J_2
import ka.a_2
import kotlinx.serialization.json.b_2
import oa.j_2

// Picks the data or the error serializer, depending on how the given kind of response marks success.
internal class ResponseSelectorSerializer(
    @JvmField val dataSerializer: KSerializer<*>,
    @JvmField val errorDataSerializer: KSerializer<*>,
    @JvmField val kind: Int
) : J_2(NetworkResult::class) {

    override fun c(element: b_2): a_2<*> {
        val data = dataSerializer
        val errorData = errorDataSerializer
        // Kind 0 reads a nested status.status and picks the data serializer only when it prints as
        // "1".
        when (kind) {
            0 -> {
                run {
                    val root = j_2.f(element)
                    val status = root.get("status")
                    if (status == null) {

                    } else {
                        val statusObject = j_2.f(status)
                        val innerStatus = statusObject.get("status")
                        // A missing inner status prints as "null", which selects the error
                        // serializer.
                        val innerPrimitive = if (innerStatus != null) j_2.g(innerStatus) else null
                        return NetworkResultSerializer(
                            if (innerPrimitive.toString() == "1") data else errorData,
                            if (innerPrimitive.toString() == "1") 1 else 0
                        )
                    }
                    // Without a top-level "status" key, kind 0 always treats the response as an
                    // error.
                    return NetworkResultSerializer(errorData, 0)
                }
            }
            1 -> {
                // Kind 1 treats any "error" key as an error, whatever other fields are present.
                if (j_2.f(element)["error"] != null) {
                    return NetworkResultSerializer(errorData, 0)
                }
                return NetworkResultSerializer(data, 1)
            }
        }
        // Every other kind reads a top-level "status" string: "success" or "ok" mean data, and
        // "error" means error data.
        run {
            val statusElement = j_2.f(element).get("status")
            val status = statusElement?.let { j_2.g(it).g() }
            var ret: a_2<*>? = null
            if (status != null) {
                when (status) {
                    "success", "ok" -> ret = NetworkResultSerializer(data, 1)

                    "error" -> ret = NetworkResultSerializer(errorData, 0)
                }
            }
            if (ret != null) {
                return ret
            }
        }

        // A missing or unrecognised status ends in this exception.
        throw Exception("Unknown Module: key 'type' not found or does not matches any module type")
    }
}
