package app.observer

/** The step of the card form: the number being entered or valid, then the details. */
enum class CardInputStatus {
    CARD_NUMBER,
    CARD_NUMBER_VALID,
    CARD_DETAILS,
    CARD_DETAILS_VALID,
}
