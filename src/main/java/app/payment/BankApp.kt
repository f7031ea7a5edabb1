package app.payment

import app.network.JsonValue
import app.network.ValueOrError

/**
 * A bank app that can pay by SBP: its name, logo, link scheme, Android package, web client and
 * whether it supports subscriptions.
 */
data class BankApp(
    @JvmField val bankName: String,
    @JvmField val logoUrl: String,
    @JvmField val schema: String,
    @JvmField val packageName: String?,
    @JvmField val webClientUrl: String?,
    @JvmField val webClientActive: Boolean?,
    @JvmField val sbscrSupported: Boolean?
) {
    /**
     * The entry's two flags as the installed-bank lookup (dispatch2 SwitchLambda kind 23) names
     * them for its targets: web_client_active and sbscr_supported, in that order.
     */
    val isDefault: Boolean?
        get() = webClientActive

    val isEnabled: Boolean?
        get() = sbscrSupported

    companion object {
        @JvmStatic
        fun parse(json: JsonValue): ValueOrError = com.bumptech.glide.e_2.V(json, ResponseParser.bindItemMapper)
    }
}
