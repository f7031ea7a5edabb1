package app.payment

import app.network.JsonValue
import app.network.ValueOrError

/**
 * The SBP bank apps the backend lists.
 */
data class BankAppList(@JvmField val bankApps: List<BankApp>) {
    companion object {
        @JvmStatic
        fun parse(json: JsonValue): ValueOrError = com.bumptech.glide.e_2.V(json, ResponseParser.newCardItemMapper)
    }
}
