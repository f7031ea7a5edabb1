/*
 * Reads a purchase item from backend JSON. parse hands e_2.V the JSON and a lambda that builds the
 * item, and returns e_2.V's ValueOrError.
 */
package app.payment

import app.network.JsonValue
import app.network.ValueOrError

/**
 * A purchase's item: its id, title and description.
 */
data class ApiResponse(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String?
) {
    companion object {
        @JvmStatic
        fun parse(json: JsonValue): ValueOrError = com.bumptech.glide.e_2.V(json) { value ->
            val doc = (value as JsonValue).asObject()
            // description is the one nullable field.
            ApiResponse(doc.getString("id"), doc.getString("title"), doc.tryGetString("description"))
        }
    }
}
