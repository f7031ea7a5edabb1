/*
 * Reshapes JSON before it is decoded. Kind 0 lifts the status and token fields to the top and
 * nests the rest under userInfo. Any other kind flattens a single-key wrapper object into its
 * contents plus a type field. Kind 1 decodes with State's serializer, and every other kind decodes
 * with Payment's.
 */
package com.yandex.passport.internal.network.backend.requests

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject
import ru.domesticroots.dallera.internal.loglist.model.v2.State

@Suppress("UNCHECKED_CAST")
internal class UserInfoJsonTransformer(private val kind: Int) : JsonTransformingSerializer<Any>(
    (if (kind == 1) State.Companion.serializer()
    else Payment.serializer()) as KSerializer<Any>
) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        when (kind) {
            0 -> {
                val root = element.jsonObject

                val idMap = mapOf(
                    "status" to root["status"],
                    "x_token" to root["x_token"],
                    "access_token" to root["access_token"]
                ).filterValues { it != null } as Map<String, JsonElement>
                val idElements = idMap.values

                // Every field whose value is not one of the token fields goes into a nested "userInfo" object.
                val mutableRoot = idMap.toMutableMap()
                mutableRoot["userInfo"] = JsonObject(root.filterValues { !idElements.contains(it) })
                return JsonObject(mutableRoot)
            }
            else -> {
                // Turns {"name": {...}} into {..., "type": "name"}.
                if (element is JsonObject) {
                    // Only the first key is read. An empty object throws here, and the cast on the
                    // next line fails if that key's value is not an object.
                    val type = element.keys.first()
                    val fields = element[type] as JsonObject
                    val typeElement = JsonPrimitive(type)
                    return JsonObject(fields + ("type" to typeElement))
                } else {
                    return element
                }
            }
        }
    }
}
