package cardinput

import app.observer.BindMode
import app.observer.CardInputStatus
import app.payment.EventReporter

/**
 * The card form's button as TaggedLambda tag 18 runs it: with a valid number it reports the tap
 * and moves the form on to the card details ([CardInput.proceed]), with valid details it reports
 * the completed form and [complete]s. The screen sets [cardInput] while the form is shown and
 * [state] as the form's status changes.
 */
class CardInputController(
    @JvmField val reporter: EventReporter,
    private val onComplete: () -> Unit,
) {
    /** The form on screen; null while none is shown. */
    @JvmField
    var cardInput: CardInput? = null

    @JvmField
    var state: CardInputStatus = CardInputStatus.CARD_NUMBER

    fun complete() {
        onComplete()
    }

    /** A card form as the controller drives it. */
    interface CardInput {
        /** The mode the form's events are reported under. */
        val mode: BindMode

        /** Moves on from the number to the card details. */
        fun proceed()
    }
}
