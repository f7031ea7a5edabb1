package mapping

import app.payment.SpacerStyle
import payment.CardBrand

/**
 * The card brand the SDK reports for a payment system the card number field recognised: the
 * system's value is the brand's name (UNKNOWN -> Unknown).
 */
fun toPaymentSystem(system: SpacerStyle): CardBrand = CardBrand.valueOf(system.value)
