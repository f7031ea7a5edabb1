/*
 * Chooses, from the JSON shape of a response, whether it decodes as data or as error data. The
 * choice is wrapped in a NetworkResultSerializer with flag 1 for data and 0 for error.
 * selectDeserializer delegates to c, which branches on kind: 0 reads a nested status.status value,
 * 1 checks for an "error" key, and any other kind reads a top-level "status" string. jsonObject
 * throws if the element is not a JSON object.
 */
package com.yandex.passport.common.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.DeserializationStrategy as a_2
import kotlinx.serialization.json.JsonContentPolymorphicSerializer as J_2
import kotlinx.serialization.json.JsonElement as b_2
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Picks the data or the error serializer, depending on how the given kind of response marks success.
internal class ResponseSelectorSerializer(
    @JvmField val dataSerializer: KSerializer<*>,
    @JvmField val errorDataSerializer: KSerializer<*>,
    @JvmField val kind: Int
) : J_2<NetworkResult<*, *>>(NetworkResult::class) {

    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: b_2): a_2<NetworkResult<*, *>> = c(element) as a_2<NetworkResult<*, *>>

    fun c(element: b_2): a_2<*> {
        val data = dataSerializer
        val errorData = errorDataSerializer
        when (kind) {
            0 -> {
                run {
                    val root = element.jsonObject
                    val status = root.get("status")
                    if (status == null) {

                    } else {
                        val statusObject = status.jsonObject
                        val innerStatus = statusObject.get("status")
                        // jsonPrimitive throws if the inner status is an object or array.
                        val innerPrimitive = if (innerStatus != null) innerStatus.jsonPrimitive else null
                        // toString gives the primitive's JSON text, so {"status":{"status":1}}
                        // yields "1" and selects data. A missing inner status gives the text
                        // "null" and selects errorData.
                        return NetworkResultSerializer(
                            if (innerPrimitive.toString() == "1") data else errorData,
                            if (innerPrimitive.toString() == "1") 1 else 0
                        )
                    }
                    // Reached only when there is no top-level status key, so such a body decodes
                    // as error data.
                    return NetworkResultSerializer(errorData, 0)
                }
            }
            1 -> {
                // Only presence matters: {"error": null} still holds a JsonNull and selects
                // errorData.
                if (element.jsonObject["error"] != null) {
                    return NetworkResultSerializer(errorData, 0)
                }
                return NetworkResultSerializer(data, 1)
            }
        }
        run {
            val statusElement = element.jsonObject.get("status")
            // content drops the quotes, so {"status":"ok"} gives ok and selects data with flag 1.
            // A value such as "pending" leaves ret null and falls through to the throw.
            val status = statusElement?.let { it.jsonPrimitive.content }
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

        // Reached for kinds other than 0 and 1 when status is absent or is not success, ok or
        // error.
        throw Exception("Unknown Module: key 'type' not found or does not matches any module type")
    }
}
