package payment

import java.math.BigDecimal

/**
 * What a Google Pay payment asks Google Pay for: a price the request is built from, or a request
 * the host wrote itself.
 */
sealed class PaymentRequest

/**
 * A Google Pay request for a price: the amount (null while it is not known), the currency, and
 * the total's status and label when the host gives them.
 */
class PriceRequest(
    @JvmField val amount: BigDecimal?,
    @JvmField val currencyCode: String,
    @JvmField val totalStatus: String?,
    @JvmField val totalLabel: String?
) : PaymentRequest()

/**
 * A Google Pay request as the JSON the host wrote.
 */
class RawRequest(@JvmField val data: String) : PaymentRequest()
