package core

import app.network.EventParams
import app.network.PaymentError

/** Helpers of the payment SDK's response parsing. */
object CoreUtils {
    private val kindNames = mapOf(1 to "number", 2 to "number", 3 to "string", 4 to "boolean", 6 to "object", 7 to "array")

    /** The error for a field that is absent from [doc] or not of JSON kind [kind]. */
    @JvmStatic
    fun missingFieldError(doc: EventParams, key: String, kind: Int): PaymentError =
        PaymentError("Expected ${kindNames[kind] ?: "value"} field \"$key\" in ${doc.values.keys}", null)
}
