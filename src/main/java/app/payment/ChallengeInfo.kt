package app.payment

import app.network.JsonValue
import app.network.ValueOrError

/**
 * A verification challenge: its method (random amount or SMS), status, id, the amount's currency
 * and format, the phone the SMS goes to and until when no new code may be asked for.
 */
data class ChallengeInfo(
    @JvmField val method: ChallengeType,
    @JvmField val status: String,
    @JvmField val verificationId: String,
    @JvmField val authorizeCurrency: String,
    @JvmField val authorizeAmountFormat: String?,
    @JvmField val maskedPhoneForSms: String?,
    @JvmField val denyResendUntil: String?
) {
    companion object {
        @JvmStatic
        fun parse(json: JsonValue): ValueOrError = com.bumptech.glide.e_2.V(json, ResponseParser.resultItemMapper)
    }
}
