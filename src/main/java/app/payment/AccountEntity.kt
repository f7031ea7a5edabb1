package app.payment

import app.network.JsonValue

/**
 * Parsers of the check_payment answer into an [ApiRequestResult]: its status, the 3-DS status
 * (status_3ds), the 3-DS page (redirect_3ds_url), the confirmation page with its data, and the status
 * code and description (status_code, status_desc). [itemParser] builds the
 * result; [primaryParser] and [secondaryParser] give it as the ValueOrError a backend call's
 * mapper returns.
 */
object AccountEntity {
    @JvmField
    val itemParser: (Any?) -> Any? = { json ->
        val doc = (json as JsonValue).asObject()
        ApiRequestResult(
            doc.getString("status"),
            doc.tryGetString("status_3ds"),
            doc.tryGetString("redirect_3ds_url"),
            doc.tryGetString("confirmation_url"),
            doc.tryGetString("confirmation_data"),
            doc.tryGetString("status_code"),
            doc.tryGetString("status_desc")
        )
    }

    @JvmField
    val primaryParser: (Any?) -> Any? = { json -> com.bumptech.glide.e_2.V(json as JsonValue, itemParser) }

    @JvmField
    val secondaryParser: (Any?) -> Any? = primaryParser
}
