package app.payment

/**
 * A card bound to the user: the card's id and its masked number.
 */
data class CardBinding(
    @JvmField val cardId: String,
    @JvmField val maskedNumber: String
)
