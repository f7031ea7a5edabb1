/*
 * Holds the mapping steps that the payment code feeds into promise chains, one per kind, each
 * exposed as a shared companion instance. Some mappings reshape answers that are already typed:
 * init responses into settings, a two-element list into methods with settings, and a methods
 * response into flags for the enabled SBP variants. The rest read JSON maps and build model
 * objects, and they throw through getOrThrow when a nested parse fails. A new mapping needs both a
 * branch in invoke and a companion instance with the matching number.
 */
package app.payment

import app.network.JsonValue
import kotlin.jvm.internal.Lambda

/**
 * Maps payment responses and JSON payloads to model objects; [kind] selects the mapping.
 */
class ResponseMapper(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 returns the settings unchanged and only checks their type.
        0 -> value as PaymentSettings
        1 -> {
            // Expects a list with the methods at index 0 and the settings at index 1. A shorter
            // list or swapped entries throw.
            val res = value as List<*>
            val methods = res[0] as AvailableMethods
            val settings = res[1] as PaymentSettings
            PaymentMethodsWithSettings(methods, settings)
        }
        2 -> {
            val response = value as InitPaymentResponse
            PaymentSettings(
                response.total,
                response.currency,
                response.licenseUrl,
                response.environment,
                response.acquirer,
                response.merchant,
                response.payMethodMarkup,
                response.creditFormId
            )
        }
        3 -> {
            val json = value as JsonValue
            PaymentToken(json.asMap().tryGetString("card"))
        }
        4 -> {
            val response = value as PaymentMethodsResponse
            // Both SBP flags come from the enabled methods, and the last constructor argument is
            // always false.
            val sbpQr = response.hasEnabledMethod("sbp_qr")
            val sbpToken = response.hasEnabledMethod("sbp_token")
            AvailableMethods(
                response.paymentMethods,
                response.applePaySupported,
                response.googlePaySupported,
                sbpQr,
                sbpToken,
                false
            )
        }
        5 -> {
            val json = value as JsonValue
            val map = json.asMap()
            // The pay flags default to false when missing, and the arrays default to empty lists.
            // So only status and the items inside the arrays can make this mapping fail.
            val status = map.getString("status")
            val googlePay = map.tryGetBoolean("google_pay_supported")
            val googlePaySupported = googlePay ?: false
            val applePay = map.tryGetBoolean("apple_pay_supported")
            val applePaySupported = applePay ?: false
            var methodsJson: List<*> = ArrayList<Any?>()
            val methodsArray = map.tryGetArray("payment_methods")
            if (methodsArray != null) {
                methodsJson = methodsArray
            }
            var enabledJson: List<*> = ArrayList<Any?>()
            val enabledArray = map.tryGetArray("enabled_payment_methods")
            if (enabledArray != null) {
                enabledJson = enabledArray
            }
            val paymentMethods = ArrayList<PaymentOption>()
            for (item in methodsJson) {
                // One item that cannot be parsed makes getOrThrow throw, so the whole mapping
                // fails instead of skipping that item.
                paymentMethods.add(PaymentOption.parse(item as JsonValue).getOrThrow() as PaymentOption)
            }
            val enabledPaymentMethods = ArrayList<EnabledPaymentMethod>()
            for (item in enabledJson) {
                enabledPaymentMethods.add(EnabledPaymentMethod.fromJson(item as JsonValue).getOrThrow() as EnabledPaymentMethod)
            }
            PaymentMethodsResponse(status, googlePaySupported, applePaySupported, paymentMethods, enabledPaymentMethods)
        }
        6 -> {
            val json = value as JsonValue
            // Kinds 6 and 7 parse the same status payload and differ only in the type built from
            // it.
            val payload = ResponseParser.parseStatus(json).getOrThrow() as StatusError
            BindCardRequest(payload.status, payload.statusCode, payload.statusDesc)
        }
        7 -> {
            val json = value as JsonValue
            val payload = ResponseParser.parseStatus(json).getOrThrow() as StatusError
            UnbindPaymentRequest(payload.status, payload.statusCode, payload.statusDesc)
        }
        8 -> {
            val json = value as JsonValue
            SessionId(json.asMap().getString("purchase_token"))
        }
        else -> {
            // Kind 9, and any kind above 8 or below 0, lands here and builds an attempts record.
            // deny_resend_until may be null.
            val json = value as JsonValue
            val map = json.asMap()
            val status = map.getString("status")
            val attemptsLeft = map.getInt("attempts_left")
            val currency = map.getString("currency")
            map.tryGetString("format")
            val id = map.getString("id")
            map.tryGetString("amount")
            map.tryGetString("status_code")
            val denyResendUntil = map.tryGetString("deny_resend_until")
            PaymentRecord(status, attemptsLeft, currency, id, denyResendUntil)
        }
    }

    /**
     * Each constant's number must match the invoke branch that produces its mapping. For example,
     * CARD_MAPPER is 3 because branch 3 reads the card field.
     */
    companion object {
        @JvmField
        val PAYMENT_SETTINGS_RESULT_MAPPER = ResponseMapper(0)

        @JvmField
        val METHODS_WITH_SETTINGS_MAPPER = ResponseMapper(1)

        @JvmField
        val PAYMENT_SETTINGS_MAPPER = ResponseMapper(2)

        @JvmField
        val CARD_MAPPER = ResponseMapper(3)

        @JvmField
        val AVAILABLE_METHODS_MAPPER = ResponseMapper(4)

        @JvmField
        val PAYMENT_METHODS_MAPPER = ResponseMapper(5)

        @JvmField
        val CARD_STATUS_MAPPER = ResponseMapper(6)

        @JvmField
        val SBP_STATUS_MAPPER = ResponseMapper(7)

        @JvmField
        val PURCHASE_TOKEN_MAPPER = ResponseMapper(8)

        @JvmField
        val ATTEMPTS_MAPPER = ResponseMapper(9)
    }
}
