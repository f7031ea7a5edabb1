package com.yandex.passport.internal.sloth.performers.webcard

/** What the web card screen is told by its page and performers. */
sealed class WebCardEvent {
    /** Open [url] in the card; [openLast] keeps the card on it. */
    data class OpenUrl(val url: String, val openLast: Boolean) : WebCardEvent()

    /** The size the page asks the card to take, where the popup-size flag allows it. */
    data class PopupSize(
        val name: String,
        val width: Int?,
        val height: Int?,
        val minWidth: Int?,
        val minHeight: Int?,
        val isFlagEnabled: Boolean,
    ) : WebCardEvent()

    /** How the change-password flow the page began went. */
    data class ChangePassword(val result: Any?) : WebCardEvent()
}
