package app.observer

/** Whether a card is only bound, or bound while paying. */
enum class BindMode {
    BindOnly,
    PayAndBind,
}
